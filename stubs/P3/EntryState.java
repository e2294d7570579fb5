// Stand-in for AndroidX's SavedStateHandle of a back stack entry: the handle itself (androidx.lifecycle.w0_2), so
// that what d(value, key) stores is seen by those who observe the key.
package P3;

import java.util.LinkedHashMap;

public class EntryState extends androidx.lifecycle.w0_2 {
    public EntryState() {
        super(new LinkedHashMap<>());
    }
}
