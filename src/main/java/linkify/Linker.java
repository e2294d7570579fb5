/*
 * A base linker that stores a Linkify mask, while addLinks applies Android Linkify using the mask
 * argument it is passed.
 */
package linkify;

import android.text.SpannableStringBuilder;
import android.text.util.Linkify;

public class Linker {
    public final int mask;

    public Linker(int mask) {
        this.mask = mask;
    }

    public boolean addLinks(SpannableStringBuilder linkedText, int mask) {
        return Linkify.addLinks(linkedText, mask);
    }
}
