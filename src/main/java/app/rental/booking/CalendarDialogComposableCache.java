/*
 * Holds one ComposableLambda, created once at class load, wrapping the preview booking screen
 * content taken from PreviewBookingScreenKt.
 */
package app.rental.booking;

import compose.ComposableLambda;

public abstract class CalendarDialogComposableCache {
    public static final ComposableLambda lambda;

    static {
        Object content = PreviewBookingScreenKt.getPreviewBookingScreen();
        lambda = new ComposableLambda(content, false, 659295397);
    }
}
