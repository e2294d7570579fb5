/*
 * Exposes one static ComposableLambda wrapping ScreenContentLambda.INSTANCE, with the flag false
 * and a fixed integer.
 */
package app.profile;

import compose.ComposableLambda;

public abstract class ProfileScreenComposables {
    public static final ComposableLambda profileScreen =
            new ComposableLambda(ScreenContentLambda.INSTANCE, false, 721881163);
}
