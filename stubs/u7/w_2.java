// Stand-in for Glide's Resource (shrunk name).
package u7;

public interface w_2 {
    Object get();
}
