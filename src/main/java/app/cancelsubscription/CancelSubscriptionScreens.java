/*
 * Holds the cancel-subscription screen as one static composable lambda, built from ThreeArgLambda
 * with a fixed key.
 */
package app.cancelsubscription;

import compose.ComposableLambda;

public abstract class CancelSubscriptionScreens {

    public static final ComposableLambda screen = new ComposableLambda(
        ThreeArgLambda.INSTANCE,
        false,
        -1654926103
    );
}
