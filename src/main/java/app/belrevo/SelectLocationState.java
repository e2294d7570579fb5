/*
 * Holds one shared composable lambda holder for the location selection content.
 */
package app.belrevo;

import composition.LambdaHolder;

public abstract class SelectLocationState {
    public static final LambdaHolder DEFAULT_STATE = new LambdaHolder(SelectLocationLambda.CONTENT, false, 527586341);
}
