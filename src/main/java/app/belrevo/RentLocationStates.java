/*
 * Holds two shared composable lambda holders, one for pickup content and one for return content,
 * each with its own fixed integer and a false flag.
 */
package app.belrevo;

import composition.LambdaHolder;

public abstract class RentLocationStates {
    public static final LambdaHolder PICKUP_STATE = new LambdaHolder(LocationStateLambda.PICKUP_CONTENT, false, -299451185);
    public static final LambdaHolder RETURN_STATE = new LambdaHolder(LocationStateLambda.RETURN_CONTENT, false, 334311597);
}
