/* Stand-in for Room's RoomDatabase.JournalMode. */
package q4;

public enum r {
    WRITE_AHEAD_LOGGING
}
