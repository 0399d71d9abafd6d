// Stand-in for DataStore's internal UnInitialized/pending State (shrunk name).
package c1;

public class PendingState extends State {
}
