// Stand-in for the Zendesk Chat SDK's R: a library's resource ids are the app's merged ids, so its attrs and ids point at the app's.
package zendesk.chat;

public final class R {
    public static final class attr {
        public static final int colorPrimary = app.maxmotion.gourban.app.R.attr.colorPrimary;
    }

    public static final class id {
        public static final int image = app.maxmotion.gourban.app.R.id.image;
        public static final int line1 = app.maxmotion.gourban.app.R.id.line1;
        public static final int line3 = app.maxmotion.gourban.app.R.id.line3;
    }
}
