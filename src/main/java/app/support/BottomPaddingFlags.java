/*
 * A process-wide static switch, false until a caller sets it; the private constructor keeps the
 * class from being instantiated.
 */
package app.support;

/**
 * Whether the support chat's bottom padding is applied (written from its caller,
 * app.flow3.CombineSumSuspendLambda): off until the chat asks for it.
 */
public final class BottomPaddingFlags {
    public static boolean enabled;

    private BottomPaddingFlags() {
    }
}
