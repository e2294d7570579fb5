// Stand-in for CameraX's OptionsBundle under the minifier's name C.k0_2: options with their values and priorities;
// c is the empty bundle, a(config) a copy of a config.
package C;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class k0_2 implements I_2 {
    public static final k0_2 c = new k0_2();

    final Map<c_2, Object> values = new LinkedHashMap<>();
    final Map<c_2, H_2> priorities = new LinkedHashMap<>();

    /** OptionsBundle.from(config) */
    public static k0_2 a(I_2 config) {
        k0_2 bundle = new k0_2();
        copy(config, bundle);
        return bundle;
    }

    static void copy(I_2 config, k0_2 bundle) {
        for (Object option : config.r()) {
            bundle.values.put((c_2) option, config.i((c_2) option));
            bundle.priorities.put((c_2) option, config.A((c_2) option));
        }
    }

    @Override public Set r() { return Collections.unmodifiableSet(values.keySet()); }

    @Override public Object M(c_2 option, Object valueIfMissing) { return values.containsKey(option) ? values.get(option) : valueIfMissing; }

    @Override public H_2 A(c_2 option) {
        if (!values.containsKey(option)) throw new IllegalArgumentException("Option does not exist: " + option);
        return priorities.get(option);
    }

    @Override public Object i(c_2 option) {
        if (!values.containsKey(option)) throw new IllegalArgumentException("Option does not exist: " + option);
        return values.get(option);
    }

    @Override public boolean J(c_2 option) { return values.containsKey(option); }

    /**
     * Hands the matcher nothing here; CameraX's findOptions calls it for each matching option.
     */
    @Override public void N(com.google.firebase.messaging.g_2 matcher) { }

    @Override public Set Y(c_2 option) { return values.containsKey(option) ? Collections.singleton(priorities.get(option)) : Collections.emptySet(); }

    /**
     * Ignores the priority here; CameraX throws unless a value is held at that priority.
     */
    @Override public Object u(c_2 option, H_2 priority) { return i(option); }
}
