// Stand-in for Media3 Tracks (renamed).
package common;

import collect.ReadOnlyListIterator;

public class TrackSet {
    public Groups groups = new Groups();

    public boolean containsType(int trackType) {
        // Always false, unlike Media3's Tracks.
        return false;
    }

    public static class Groups {
        public ReadOnlyListIterator listIterator(int index) {
            return new ReadOnlyListIterator();
        }
    }
}
