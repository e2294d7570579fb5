/*
 * Builds one static P0.b_2 from DialogContentLambda.INSTANCE, created once when the class loads.
 */
package app.idverification;

public abstract class IdVerificationComposableSingletons {
    public static final P0.b_2 instance = new P0.b_2(DialogContentLambda.INSTANCE, false, -2069180181);
}
