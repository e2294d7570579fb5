/*
 * Keeps one shared static wrapper around the content slot lambda.
 */
package app.state;

public abstract class StateDefaults {

    public static final P0.b_2 store = new P0.b_2(ContentSlotLambdaKt.getContentSlotLambda(), false, 66509752);
}
