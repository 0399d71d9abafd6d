// Stand-in for Material's API 34 back callback delegate (shrunk name).
package aa;

public final class g_2 {
}
