// Stand-in for Guava ImmutableList (renamed).
package collect;

import java.util.ArrayList;

public class ImmutableSequence {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final ArrayList<Object> items = new ArrayList<>();

        public Builder add(Object item) {
            items.add(item);
            return this;
        }

        /**
         * Drops the added items and returns an empty PackedSequence, where Guava's build gives a
         * list of every added element in order.
         */
        public PackedSequence build() {
            return new PackedSequence();
        }
    }
}
