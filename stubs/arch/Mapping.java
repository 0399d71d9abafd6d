// Stand-in for Guava's Function as a merged lambda implements it (renamed).
package arch;

public interface Mapping {
    Object apply(Object input);
}
