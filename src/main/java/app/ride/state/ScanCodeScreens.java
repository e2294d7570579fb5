/*
 * Holds the scan-code screen as a single static composable lambda, built from
 * EmptyComposableLambda with a fixed key.
 */
package app.ride.state;

import compose.ComposableLambda;

public abstract class ScanCodeScreens {

    public static final ComposableLambda screen = new ComposableLambda(
        EmptyComposableLambda.INSTANCE,
        false,
        982336094
    );
}
