package app.ride2;

import compose.ComposableLambda;

/**
 * Holds three static composable lambdas, created once at class load: one wrapping the first icon
 * lambda and two wrapping the third and fourth screen slots.
 */
public abstract class ZoneStateKeys {
    public static final ComposableLambda ZONE_KEY = new ComposableLambda(IconLambda.Companion.getFirstIcon(), false, -186708719);
    public static final ComposableLambda PARKING_KEY = new ComposableLambda(ScreenSlotLambda.Companion.getThirdSlot(), false, 194329224);
    public static final ComposableLambda LIMIT_KEY = new ComposableLambda(ScreenSlotLambda.Companion.getFourthSlot(), false, -1942010831);
}
