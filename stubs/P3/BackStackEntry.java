// Stand-in for AndroidX Navigation's NavBackStackEntry: its destination (field b) and its saved
// state (b()).
package P3;

public class BackStackEntry {
    public final EntryDestination b;
    public final EntryState state = new EntryState();

    public BackStackEntry(EntryDestination destination) {
        this.b = destination;
    }

    /** getSavedStateHandle() */
    public EntryState b() {
        return state;
    }
}
