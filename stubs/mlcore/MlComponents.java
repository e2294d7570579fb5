// Stand-in for ML Kit's component registry (MlKitContext) under the name mlcore.MlComponents: get(type) gives the one
// instance of a component (the barcode scanner's factory).
package mlcore;

import java.util.HashMap;
import java.util.Map;

public final class MlComponents {
    private static final MlComponents INSTANCE = new MlComponents();
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static MlComponents getInstance() {
        return INSTANCE;
    }

    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                // Builds any class that has a no-argument constructor on first request, whereas
                // MlKitContext returns only registered components.
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No ML Kit component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return component;
    }
}
