// Stand-in for AndroidX core's Drawable.toBitmap under the minifier's facade.
package kotlin.jvm.internal;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class DrawableBitmaps {
    private DrawableBitmaps() {
    }

    public static Bitmap toBitmap(BitmapDrawable drawable) {
        // A drawable without a bitmap gives null here, where AndroidX's toBitmap throws.
        return drawable.getBitmap();
    }
}
