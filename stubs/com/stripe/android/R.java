// Stand-in for the Stripe SDK's R: a library's resource ids are the app's merged ids, so its attrs point at the app's.
package com.stripe.android;

public final class R {
    public static final class attr {
        public static final int colorSurface = app.maxmotion.gourban.app.R.attr.colorSurface;
        public static final int colorOnSurface = app.maxmotion.gourban.app.R.attr.colorOnSurface;
    }
}
