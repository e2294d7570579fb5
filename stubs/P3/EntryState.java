// Stand-in for AndroidX's SavedStateHandle of a back stack entry: d(value, key) stores a value, which flows of that key see.
package P3;

import androidx.lifecycle.SavedStateHandle;

public class EntryState extends SavedStateHandle {

    /** set(key, value) */
    public <T> void d(T value, String key) {
        set(key, value);
    }

    /** get(key) */
    public Object b(String key) {
        return get(key);
    }
}
