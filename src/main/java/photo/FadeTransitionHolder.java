/*
 * Builds, once in the static initializer, a ComposableLambda that wraps
 * PhotoPreviewLambda.instance for reuse.
 */
package photo;

import compose.ComposableLambda;

public abstract class FadeTransitionHolder {
    public static final ComposableLambda fadeTransition;

    static {
        PhotoPreviewLambda instance = PhotoPreviewLambda.instance;
        fadeTransition = new ComposableLambda(instance, false, -1384872239);
    }
}
