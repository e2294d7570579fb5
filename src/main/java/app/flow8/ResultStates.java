/*
 * Five PendingMarker sentinels, each created once when the class loads, each with its own name
 * string and the same second argument, 1.
 */
package app.flow8;

import symbols.PendingMarker;

public abstract class ResultStates {
    public static final PendingMarker REG_STATE = new PendingMarker("STATE_REG", 1);
    public static final PendingMarker COMPLETED_STATE = new PendingMarker("STATE_COMPLETED", 1);
    public static final PendingMarker CANCELLED_STATE = new PendingMarker("STATE_CANCELLED", 1);
    public static final PendingMarker NO_RESULT = new PendingMarker("NO_RESULT", 1);
    public static final PendingMarker PARAM_CLAUSE_STATE = new PendingMarker("PARAM_CLAUSE_0", 1);
}
