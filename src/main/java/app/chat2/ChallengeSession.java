/*
 * Bundles a loyalty API, a ride state collector and a task dispatcher for one challenge session.
 * The first two are exposed through getters, while the dispatcher is reachable only through its
 * public field.
 */
package app.chat2;

import app.flow5.RideStateCollector;

import dispatch.TaskDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChallengeSession {
    public final LoyaltyApi challenge;
    public final RideStateCollector dispatcher;
    public final CoroutineDispatcher callback;

    public ChallengeSession(LoyaltyApi loyaltyApi, RideStateCollector rideStateCollector, TaskDispatcher logger2) {
        this.challenge = loyaltyApi;
        this.dispatcher = rideStateCollector;
        // The TaskDispatcher is stored under the wider CoroutineDispatcher type.
        this.callback = logger2;
    }

    public LoyaltyApi getApi() {
        return challenge;
    }

    public RideStateCollector getFlowSource() {
        return dispatcher;
    }
}
