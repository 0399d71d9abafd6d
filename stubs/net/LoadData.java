// Stand-in for Media3 MediaLoadData (renamed).
package net;

import common.TrackFormat;

public class LoadData {
    public TrackFormat format;
    public int trackType;
}
