// Stand-in for an outside registry's defaults (parsing.RegistryDefaults): a registry starts with no types.
package parsing;

import java.util.LinkedHashSet;

public final class RegistryDefaults {
    public static final LinkedHashSet EMPTY_TYPES = new LinkedHashSet();

    private RegistryDefaults() {
    }
}
