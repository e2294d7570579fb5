/*
 * A mutable collector of factories, policies and requests that RegistryImpl reads; each list
 * starts empty and types starts as the shared RegistryDefaults.EMPTY_TYPES set.
 */
package registry;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import parsing.RegistryDefaults;

public final class RegistryBuilder {
    public final ArrayList factories;
    public final ArrayList policies;
    public final ArrayList requests;
    public final LinkedHashSet types;

    public RegistryBuilder() {
        this.factories = new ArrayList();
        this.policies = new ArrayList();
        this.requests = new ArrayList();
        this.types = RegistryDefaults.EMPTY_TYPES;
    }
}
