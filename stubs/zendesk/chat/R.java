// Stand-in for the Zendesk Chat SDK's R: a library's resource ids are the app's merged ids, so its attrs point at the app's.
package zendesk.chat;

public final class R {
    public static final class attr {
        public static final int colorPrimary = app.maxmotion.gourban.app.R.attr.colorPrimary;
    }
}
