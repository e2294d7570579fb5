/*
 * A Linker subclass whose addLinks goes through LinkifyHelper.addLinks instead of Android Linkify,
 * passing the builder and mask through.
 */
package linkify;

import android.text.SpannableStringBuilder;

import textlinks.LinkifyHelper;

public final class AutoLinker extends Linker {
    @Override // linkify.Linker
    public final boolean addLinks(SpannableStringBuilder spannableStringBuilder, int mask) {
        return LinkifyHelper.addLinks(spannableStringBuilder, mask);
    }

    public AutoLinker(int mask) {
        super(mask);
    }
}
