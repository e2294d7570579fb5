/*
 * An abstract base type with no members, extended by the ride state classes such as reservation
 * and verification.
 */
package app.ride;

public abstract class RideState {
}
