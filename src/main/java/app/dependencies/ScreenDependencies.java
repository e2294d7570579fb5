/*
 * Groups a StripeKeyService, a RideStateCollector and a CoroutineDispatcher into one immutable
 * holder; the constructor stores each argument in the public final field of its type, without null
 * checks.
 */
package app.dependencies;

import kotlinx.coroutines.CoroutineDispatcher;

import app.flow5.RideStateCollector;

public final class ScreenDependencies {

    public final RideStateCollector session;

    public final CoroutineDispatcher config;

    public final StripeKeyService database;

    public ScreenDependencies(
            StripeKeyService database,
            RideStateCollector session,
            CoroutineDispatcher config
    ) {
        super();
        this.database = database;
        this.session = session;
        this.config = config;
    }
}
