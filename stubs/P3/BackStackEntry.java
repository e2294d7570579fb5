// Stand-in for AndroidX Navigation's NavBackStackEntry: its destination (field b), its id (field f)
// and its saved state (b()).
package P3;

public class BackStackEntry implements androidx.lifecycle.ViewModelStoreOwner {
    public final EntryDestination b;
    public final EntryState state = new EntryState();
    /** The entry's unique id. */
    public final String f = java.util.UUID.randomUUID().toString();

    public BackStackEntry(EntryDestination destination) {
        this.b = destination;
    }

    /** getSavedStateHandle() */
    public EntryState b() {
        return state;
    }

    /**
     * Kept after a pop here, while AndroidX Navigation clears a popped entry's store.
     */
    private final androidx.lifecycle.ViewModelStore viewModelStore = new androidx.lifecycle.ViewModelStore();

    /** The entry's view models (a NavBackStackEntry is their store's owner). */
    @Override
    public androidx.lifecycle.ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
