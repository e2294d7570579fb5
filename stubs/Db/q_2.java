// Stand-in for a Stripe screen's state data class (Db.q_2): a is the time left (ms); a(...) is its copy$default.
package Db;

public final class q_2 {
    public final long a;

    public q_2(long remaining) {
        this.a = remaining;
    }

    /** copy(a = [remaining]) as compiled code calls it (mask 6: the other arguments keep the state's own values). */
    public static q_2 a(q_2 state, long remaining, Object obj, int mask) {
        return new q_2((mask & 1) != 0 ? state.a : remaining);
    }
}
