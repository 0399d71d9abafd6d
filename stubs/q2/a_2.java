// Stand-in for a Media3 DRM reference key (shrunk name).
package q2;

public final class a_2 {
}
