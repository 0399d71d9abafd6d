// Stand-in for protobuf's ByteString (shrunk name).
package androidx.datastore.preferences.protobuf;

public class f_2 {
    private final byte[] bytes;

    public f_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte a(int index) {
        return bytes[index];
    }
}
