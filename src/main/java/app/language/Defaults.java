/*
 * Holds one shared ComposableLambda that wraps ContentSlotFunction.instance for reuse.
 */
package app.language;

import compose.ComposableLambda;

public abstract class Defaults {
    public static final ComposableLambda defaultStyle = new ComposableLambda(ContentSlotFunction.instance, false, -1881699208);
}
