// Stand-in for DataStore's internal State (shrunk name), as FavoritesLoader's library lambda tests it.
package c1;

public class State {
}
