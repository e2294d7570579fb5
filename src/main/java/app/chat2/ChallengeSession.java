package app.chat2;

import app.flow5.RideStateCollector;

import app.navigation.typecast.Dispatcher;

import logging.Logger2;

public final class ChallengeSession {
    public final LoyaltyApi challenge;
    public final RideStateCollector dispatcher;
    public final Dispatcher callback;

    public ChallengeSession(LoyaltyApi loyaltyApi, RideStateCollector rideStateCollector, Logger2 logger2) {
        this.challenge = loyaltyApi;
        this.dispatcher = rideStateCollector;
        // The Logger2 argument is stored as the Dispatcher callback, so a Logger2 is always a
        // Dispatcher.
        this.callback = logger2;
    }
}
