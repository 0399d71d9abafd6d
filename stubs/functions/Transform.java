// Stand-in for Guava Function (renamed).
package functions;

public interface Transform {
    Object apply(Object input);
}
