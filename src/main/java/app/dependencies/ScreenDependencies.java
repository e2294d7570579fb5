package app.dependencies;

import Yd.z_2;

import app.flow5.RideStateCollector;

/**
 * Bundles the services a screen needs; all three are set once in the constructor.
 */
public final class ScreenDependencies {

    public final RideStateCollector session;

    public final z_2 config;

    public final StripeKeyService database;

    public ScreenDependencies(
            StripeKeyService database,
            RideStateCollector session,
            ee.c_2 config
    ) {
        super();
        this.database = database;
        this.session = session;
        this.config = config;
    }
}
