package photo;

import compose.ComposableLambda;

/**
 * Builds, once in the static initializer, a ComposableLambda that wraps PhotoSkipLambda.instance
 * for reuse.
 */
public abstract class SlideTransitionHolder {
    public static final ComposableLambda slideTransition;

    static {
        PhotoSkipLambda instance = PhotoSkipLambda.instance;
        slideTransition = new ComposableLambda(instance, false, 6128510);
    }
}
