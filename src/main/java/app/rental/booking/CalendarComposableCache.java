/*
 * Holds one ComposableLambda, built once at class load, wrapping the date-range arrow icon content
 * from DateRangeLabelKt.
 */
package app.rental.booking;

import compose.ComposableLambda;

public abstract class CalendarComposableCache {
    public static final ComposableLambda lambda;

    static {
        Object content = DateRangeLabelKt.getDateRangeArrowIcon();
        lambda = new ComposableLambda(content, false, 2077198658);
    }
}
