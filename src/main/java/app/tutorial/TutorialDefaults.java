/*
 * Keeps one static ComposableLambda that wraps ContentStubLambda.INSTANCE for shared use.
 */
package app.tutorial;

import compose.ComposableLambda;

public abstract class TutorialDefaults {
   public static final ComposableLambda defaultState = new ComposableLambda(ContentStubLambda.INSTANCE, false, 1941491434);
}
