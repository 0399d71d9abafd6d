// Stand-in for Media3 Format (renamed).
package common;

public class TrackFormat {
    public String mimeType;
    public int height;
    public DrmData drmData;
}
