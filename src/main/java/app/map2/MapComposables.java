/*
 * Exposes one composable lambda around PlaceholderContent.Placeholder, built once at class load.
 */
package app.map2;

import compose.ComposableLambda;

public abstract class MapComposables {

    public static final ComposableLambda composable;

    static {
        composable = new ComposableLambda(PlaceholderContent.Placeholder, false, -1019759774);
    }
}
