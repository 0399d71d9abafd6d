// Stand-in for Media3 HttpDataSource.HttpDataSourceException (renamed).
package http;

import java.io.IOException;

public class DataSourceFailure extends IOException {
    public int type;
}
