// Stand-in for Media3's BitmapLoader (shrunk name).
package va;

public interface z_2 {
}
