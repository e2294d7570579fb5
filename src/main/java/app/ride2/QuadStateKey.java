package app.ride2;

import compose.ComposableLambda;

public abstract class QuadStateKey {
    /**
     * A cached composable for the fifth screen slot.
     */
    public static final ComposableLambda QUAD_KEY = new ComposableLambda(ScreenSlotLambda.Companion.getFifthSlot(), false, 1137214958);
}
