/*
 * Callback that receives one warning message as text.
 */
package download2;

public interface MessageSink {
    void onWarning(String warning);
}
