// Stand-in for Material's API 33 back callback delegate (shrunk name).
package aa;

public final class e_2 {
}
