/*
 * Holds a single static composable lambda that wraps the first screen slot and is created once at
 * class load.
 */
package app.ride2;

import compose.ComposableLambda;

public abstract class DefaultStateKey {
    public static final ComposableLambda DEFAULT_KEY = new ComposableLambda(ScreenSlotLambda.Companion.getFirstSlot(), false, 1189201998);
}
