/*
 * Holds one shared ComposableLambda that wraps the ScreenContentLambda singleton and is built once
 * when the class loads.
 */
package loyalty;

import compose.ComposableLambda;

public abstract class ConfigDefaults {
    public static final ComposableLambda DEFAULT;

    static {
        ScreenContentLambda loyaltyScreen = ScreenContentLambda.INSTANCE;
        DEFAULT = new ComposableLambda(loyaltyScreen, false, -588273784);
    }
}
