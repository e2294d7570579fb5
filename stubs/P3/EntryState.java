// Stand-in for AndroidX's SavedStateHandle of a back stack entry: d(value, key) stores a value.
package P3;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntryState {
    public final Map<String, Object> values = new LinkedHashMap<>();

    /** set(key, value) */
    public <T> void d(T value, String key) {
        values.put(key, value);
    }

    /** get(key) */
    public Object b(String key) {
        return values.get(key);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
