// Stand-in for AndroidX ViewBinding's interface: a binding hands out the root view it was bound to.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
