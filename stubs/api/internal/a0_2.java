// Stand-in for Dagger's MapBuilder: b(key, value) puts an entry, a() builds the unmodifiable map.
package api.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class a0_2 {
    private final Map<String, Object> contributions;

    public a0_2(int size) {
        this.contributions = new LinkedHashMap<>(size);
    }

    public a0_2 b(String key, Object value) {
        contributions.put(key, value);
        return this;
    }

    public Map<String, Object> a() {
        return contributions.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(contributions);
    }
}
