package loyalty;

/**
 * What the loyalty screen shows: nothing loaded yet (Idle) or the loaded levels (Success).
 */
public interface LoyaltyState {
}
