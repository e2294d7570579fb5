// Stand-in for the Stripe Link SDK's R: a library's resource ids are the app's merged ids, so its ids point at the app's.
package com.stripe.android.link;

public final class R {
    public static final class id {
        public static final int name = app.maxmotion.gourban.app.R.id.name;
    }
}
