// Stand-in for Media3 Player.Events (renamed).
package common;

public class EventFlags {
    public Flags flags = new Flags();

    public int keyAt(int index) {
        return 0;
    }

    public static class Flags {
        /**
         * Always empty, unlike Player.Events.
         */
        public int size() {
            return 0;
        }

        public boolean get(int flag) {
            return false;
        }
    }
}
