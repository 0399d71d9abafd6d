// Stand-in for Glide's TransitionFactory (renamed).
package option;

public interface OptionValue {
}
