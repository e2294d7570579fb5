// The name under which the app's Java code builds moshi-adapters' PolymorphicJsonAdapterFactory (Java
// can't alias an import): it keeps the parts that the code reads back and hands the work to
// moshi-adapters.
package polymorphic;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import json.FallbackAdapterFactory;

public final class PolymorphicFactory implements JsonAdapter.Factory {
    public final Class baseType;
    public final String labelKey;
    public final List<String> labels;
    public final List<Type> subtypes;
    /** Null, or a {@link FallbackAdapterFactory} whose default value reads in place of an unknown label. */
    public final Object fallbackJsonAdapter;

    public PolymorphicFactory(Class baseType, String labelKey, List<String> labels, List<Type> subtypes, Object fallbackJsonAdapter) {
        this.baseType = baseType;
        this.labelKey = labelKey;
        this.labels = labels;
        this.subtypes = subtypes;
        this.fallbackJsonAdapter = fallbackJsonAdapter;
    }

    public static PolymorphicFactory of(Class baseType) {
        // The label key is always "type" here, while moshi-adapters' of takes it from the caller.
        return new PolymorphicFactory(baseType, "type", Collections.emptyList(), Collections.emptyList(), null);
    }

    /**
     * Unlike moshi-adapters, this accepts a repeated or null label, and the error comes only when
     * create replays the list into the real factory.
     */
    public PolymorphicFactory withSubtype(Class subtype, String label) {
        List<String> newLabels = new ArrayList<>(labels);
        newLabels.add(label);
        List<Type> newSubtypes = new ArrayList<>(subtypes);
        newSubtypes.add(subtype);
        return new PolymorphicFactory(baseType, labelKey, newLabels, newSubtypes, fallbackJsonAdapter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        PolymorphicJsonAdapterFactory<Object> factory = PolymorphicJsonAdapterFactory.of(baseType, labelKey);
        for (int i = 0; i < labels.size(); i++) {
            factory = factory.withSubtype((Class) subtypes.get(i), labels.get(i));
        }
        if (fallbackJsonAdapter instanceof FallbackAdapterFactory) {
            factory = factory.withDefaultValue(((FallbackAdapterFactory) fallbackJsonAdapter).defaultValue);
        }
        return factory.create(type, annotations, moshi);
    }
}
