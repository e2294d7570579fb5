/*
 * Holds three composable lambdas built once at class load: two around the IconBoxContent variants
 * and one around IconScreenContent, each with a fixed integer key.
 */
package app.map2;

import compose.ComposableLambda;

public abstract class MapComposableSet {

    public static final ComposableLambda composableOne;
    public static final ComposableLambda composableTwo;
    public static final ComposableLambda composableThree;

    static {
        composableOne = new ComposableLambda(IconBoxContent.FIRST, false, 123682686);
        composableTwo = new ComposableLambda(IconBoxContent.SECOND, false, 1875550160);
        composableThree = new ComposableLambda(IconScreenContent.INSTANCE, false, -526492125);
    }
}
