// Stand-in for a Stripe screen's state data class (Ua.t_2): a is the last screen update; a(...) is its copy$default.
package Ua;

public final class t_2 {
    public final U_2 a;

    public t_2(U_2 update) {
        this.a = update;
    }

    /** copy(update = [update]) as compiled code calls it (the other arguments keep the state's own values, mask 254). */
    public static t_2 a(t_2 state, U_2 update, boolean z, boolean z2, Object obj, int mask) {
        return new t_2((mask & 1) != 0 ? state.a : update);
    }
}
