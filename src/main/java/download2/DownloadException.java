/*
 * An IOException that carries an int error code together with its message.
 */
package download2;

import java.io.IOException;

public final class DownloadException extends IOException {
    public final int errorCode;

    public DownloadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
