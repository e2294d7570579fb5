/*
 * Holds a back-reference to the PendingResultRegistry that constructs it.
 */
package api.internal;

public final class ConnectionLossHolder {

    public final PendingResultRegistry registry;

    /**
     * Construct a ConnectionLossHolder.
     */
    public ConnectionLossHolder(PendingResultRegistry registry) {
        this.registry = registry;
    }

}
