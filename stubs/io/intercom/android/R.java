// Stand-in for the Intercom SDK's R: a library's resource ids are the app's merged ids, so its ids point at the app's.
package io.intercom.android;

public final class R {
    public static final class id {
        public static final int toolbar = app.maxmotion.gourban.app.R.id.toolbar;
    }
}
