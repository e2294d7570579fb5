/*
 * Exposes one composable lambda around EmptyNavContent.Empty, built once at class load.
 */
package app.navigation3;

import compose.ComposableLambda;

public abstract class NavigationComposables {

    public static final ComposableLambda composable;

    static {
        composable = new ComposableLambda(EmptyNavContent.Empty, false, 901541089);
    }
}
