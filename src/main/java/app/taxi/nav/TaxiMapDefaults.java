/*
 * Holds one shared composable lambda, made once when the class loads, around the SpacerContent
 * singleton.
 */
package app.taxi.nav;

import compose.ComposableLambda;

public abstract class TaxiMapDefaults {
    public static final ComposableLambda defaults;

    static {
        SpacerContent spacerContent = SpacerContent.instance;
        defaults = new ComposableLambda(spacerContent, false, 1335688629);
    }
}
