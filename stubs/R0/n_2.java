// Stand-in for Compose's SnapshotIdSet under the minifier's name (R0.n_2): an immutable set of snapshot ids; t(id) is set(id).
package R0;

import java.util.BitSet;

public final class n_2 {
    public static final n_2 EMPTY = new n_2(new BitSet());

    private final BitSet ids;

    private n_2(BitSet ids) {
        this.ids = ids;
    }

    /** SnapshotIdSet.set: this set with [id] added. */
    public n_2 t(int id) {
        BitSet copy = (BitSet) ids.clone();
        copy.set(id);
        return new n_2(copy);
    }

    /** SnapshotIdSet.get: whether [id] is in this set. */
    public boolean g(int id) {
        return ids.get(id);
    }
}
