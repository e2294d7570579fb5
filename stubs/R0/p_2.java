// Stand-in for Compose's snapshot functions under the minifier's name (R0.p_2): the current snapshot, a mutable global one outside any other.
package R0;

public final class p_2 {
    private static final c_2 GLOBAL = new c_2();

    /** currentSnapshot(). */
    public static i_2 j() {
        i_2 current = i_2.current();
        return current == null ? GLOBAL : current;
    }

    /** The lock that snapshot ids and the open snapshots are taken under. */
    public static final Object b = new Object();

    /** The ids of the open snapshots. */
    public static n_2 c = n_2.EMPTY;

    /** The next snapshot id. */
    public static int d = 1;
}
