/*
 * Turns a RegistryBuilder into a registry: factories become the builder's factories followed by
 * one TYPE_MAP entry per type. Policies and requests are the builder's own lists, not copies. It
 * also wraps the builder in a FlowCollectorAction and builds a ContextProcessor over the policies.
 */
package registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

import parsing.ContextProcessor;
import parsing.RegistryDefaults;

import actions.FlowCollectorAction;

public final class RegistryImpl {
    public final ArrayList factories;
    public final FlowCollectorAction retry;
    public final ArrayList policies;
    public final ArrayList requests;

    public RegistryImpl(RegistryBuilder builder) {
        ArrayList arrayList = builder.factories;
        LinkedHashSet linkedHashSet = builder.types;
        LinkedHashSet defaultTypes = RegistryDefaults.EMPTY_TYPES;
        ArrayList arrayList2 = new ArrayList();
        // Copying first leaves the builder's own factory list unchanged when type entries are
        // appended.
        arrayList2.addAll(arrayList);
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            // Type entries follow the explicit factories, in the set's iteration order.
            arrayList2.add(RegistryDefaults.TYPE_MAP.get((Class) it.next()));
        }
        this.factories = arrayList2;
        this.retry = new FlowCollectorAction(29, builder);
        // These are the same list objects, so later changes through the builder show up here.
        this.policies = builder.policies;
        this.requests = builder.requests;
        contexts.ProcessorContext processorContext = new contexts.ProcessorContext(this.policies, Collections.emptyMap(), 27);
        new ContextProcessor(processorContext);
    }
}
