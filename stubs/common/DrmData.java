// Stand-in for Media3 DrmInitData (renamed).
package common;

import java.util.UUID;

public class DrmData {
    public int schemeCount;
    public Scheme[] schemes;

    public static class Scheme {
        public UUID uuid;
    }
}
