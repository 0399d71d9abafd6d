// Stand-in for Media3's legacy MediaDescriptionCompat (renamed).
package f4;

public final class ItemDescription {
}
