// Stand-in for Hilt's LazyClassKeyMap: the view-model keys map, keyed by class name.
package ed;

import java.util.Map;

public final class f_2 {
    public final Map<String, Object> map;

    public f_2(Map<String, Object> map) {
        this.map = map;
    }

    public boolean containsKey(String className) {
        return map.containsKey(className);
    }
}
