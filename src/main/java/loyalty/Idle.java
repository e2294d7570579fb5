/*
 * A stateless LoyaltyState, used through its shared INSTANCE.
 */
package loyalty;

public final class Idle implements LoyaltyState {
    public static final Idle INSTANCE = new Idle();
}
