// Stand-in for AndroidX's LinkifyCompat under the name the auto-linker imports: hands on to Android's Linkify.
package textlinks;

import android.text.Spannable;
import android.text.util.Linkify;

public final class LinkifyHelper {
    private LinkifyHelper() {
    }

    public static boolean addLinks(Spannable text, int mask) {
        return Linkify.addLinks(text, mask);
    }
}
