// Stands in for Media3's internal notification command-visibility predicate.
package app.surface;

public final class l_2 {
}
