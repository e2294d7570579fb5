// Stand-in for AndroidX SimpleItemAnimator: the rows' change animation switch (the stand-in list animates nothing).
package androidx.recyclerview.widget;

public class SimpleItemAnimator extends RecyclerView.ItemAnimator {
    private boolean supportsChangeAnimations = true;

    public boolean getSupportsChangeAnimations() {
        return supportsChangeAnimations;
    }

    /**
     * Only stores the value; unlike AndroidX, no change animation depends on it.
     */
    public void setSupportsChangeAnimations(boolean value) {
        supportsChangeAnimations = value;
    }
}
