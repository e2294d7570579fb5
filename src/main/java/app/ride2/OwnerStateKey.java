package app.ride2;

import compose.ComposableLambda;

/**
 * Holds one static composable lambda wrapping the third icon lambda.
 */
public abstract class OwnerStateKey {
    public static final ComposableLambda OWNER_KEY = new ComposableLambda(IconLambda.Companion.getThirdIcon(), false, 616126115);
}
