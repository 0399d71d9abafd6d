// Stand-in for Glide's NoTransition factory holder (renamed): the default transition.
package option;

public final class OptionValues {
    public static final OptionValue DEFAULT = new OptionValue() {
    };
}
