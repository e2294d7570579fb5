/*
 * Builds one shared default state when the class loads, from the TripleArgAction instance.
 */
package app.reservation;

public abstract class ReservationDefaults {
    public static final P0.b_2 defaultState;

    static {
        TripleArgAction content = TripleArgAction.Companion.getInstance();
        defaultState = new P0.b_2(content, false, -1171329906);
    }
}
