/*
 * Holds one shared composable lambda, built once at class load from the ReviewNoopLambda
 * singleton.
 */
package app.rating;

import compose.ComposableLambda;

public abstract class DefaultConfig {
    public static final ComposableLambda policy;

    static {
        ReviewNoopLambda lambda = ReviewNoopLambda.INSTANCE;
        policy = new ComposableLambda(lambda, false, -1096536709);
    }
}
