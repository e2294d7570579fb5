/*
 * Builds one shared default once, at class initialisation, from the content lambda singleton.
 */
package app.base.injection;

public abstract class ComposeDefaults {
    public static final P0.b_2 defaultState;

    static {
        ContentLambda block = ContentLambda.INSTANCE;
        defaultState = new P0.b_2(block, false, -655758421);
    }
}
