// Stand-in for Compose's Snapshot under the minifier's name (R0.i_2): the Compose stand-in's states apply at once, so a snapshot only marks where a change is made.
package R0;

public abstract class i_2 {
    /**
     * One field is shared by all threads, unlike Compose's current snapshot, which is kept per
     * thread.
     */
    private static i_2 current;

    /** Snapshot.makeCurrent: this snapshot becomes the thread's current one; answers the previous one. */
    public i_2 j() {
        i_2 previous = current;
        current = this;
        return previous;
    }

    /** Snapshot.restoreCurrent: [previous] becomes current again. */
    public static void p(i_2 previous) {
        current = previous;
    }

    /** Snapshot.dispose. */
    public void c() {
    }

    static i_2 current() {
        return current;
    }

    /** Snapshot.id (the global snapshot's is 0). */
    public int d() {
        return 0;
    }
}
