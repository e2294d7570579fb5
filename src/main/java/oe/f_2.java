/*
 * Collects serializer registrations in five hash maps; only a is written by the code here.
 */
package oe;

import app.support2.RideScreenUtils;

import java.util.HashMap;

public final class f_2 {
    public final HashMap a = new HashMap<>();
    public final HashMap b = new HashMap<>();
    public final HashMap c = new HashMap<>();
    public final HashMap d = new HashMap<>();
    public final HashMap e = new HashMap<>();

    public static void a(f_2 builder, kotlin.reflect.KClass type, c_2 provider) {
        HashMap providers = builder.a;
        c_2 previous = (c_2) providers.get(type);
        // Registering an equal provider again for the same class just replaces the entry, but a
        // different provider throws e_2. Example: P followed by P is accepted, while P followed by
        // Q fails.
        if (previous != null && !RideScreenUtils.equalsNullSafe(previous, provider)) {
            throw new e_2("Contextual serializer or serializer provider for " + type
                    + " already registered in this module");
        }
        providers.put(type, provider);
    }
}
