package app.ride2;

import compose.ComposableLambda;

public abstract class ReloadStateKey {
    /**
     * A cached composable for the reload icon.
     */
    public static final ComposableLambda RELOAD_KEY = new ComposableLambda(IconLambda.Companion.getSecondIcon(), false, 1897959771);
}
