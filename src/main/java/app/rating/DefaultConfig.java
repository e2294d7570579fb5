package app.rating;

import app.compose.ComposableLambda;

public abstract class DefaultConfig {
    public static final ComposableLambda policy;

    static {
        // The policy wraps a shared no-op lambda, and the integer is passed as given.
        ReviewNoopLambda lambda = ReviewNoopLambda.instance;
        policy = new ComposableLambda(lambda, false, -1096536709);
    }
}
