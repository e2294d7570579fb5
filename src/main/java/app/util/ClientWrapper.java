/*
 * Holds a single client reference, set once in the constructor and final.
 */
package app.util;

public final class ClientWrapper {
    public final components.RentalRequest client;

    public ClientWrapper(components.RentalRequest rentalRequest) {
        this.client = rentalRequest;
    }
}
