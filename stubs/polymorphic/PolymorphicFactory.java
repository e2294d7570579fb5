// Stand-in for moshi-adapters' PolymorphicJsonAdapterFactory: picks the subtype of a base type by
// the label in the object's "type" key, and writes the label back when writing.
package polymorphic;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class PolymorphicFactory implements JsonAdapter.Factory {
    public final Class baseType;
    public final String labelKey;
    public final List<String> labels;
    public final List<Type> subtypes;
    public final JsonAdapter<Object> fallbackJsonAdapter;

    public PolymorphicFactory(Class baseType, String labelKey, List<String> labels, List<Type> subtypes, JsonAdapter<Object> fallbackJsonAdapter) {
        this.baseType = baseType;
        this.labelKey = labelKey;
        this.labels = labels;
        this.subtypes = subtypes;
        this.fallbackJsonAdapter = fallbackJsonAdapter;
    }

    public static PolymorphicFactory of(Class baseType) {
        return new PolymorphicFactory(baseType, "type", Collections.emptyList(), Collections.emptyList(), null);
    }

    public PolymorphicFactory withSubtype(Class subtype, String label) {
        if (labels.contains(label)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        List<String> newLabels = new ArrayList<>(labels);
        newLabels.add(label);
        List<Type> newSubtypes = new ArrayList<>(subtypes);
        newSubtypes.add(subtype);
        return new PolymorphicFactory(baseType, labelKey, newLabels, newSubtypes, fallbackJsonAdapter);
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (Types.getRawType(type) != baseType || !annotations.isEmpty()) {
            return null;
        }
        List<JsonAdapter<Object>> adapters = new ArrayList<>();
        for (Type subtype : subtypes) {
            adapters.add(moshi.adapter(subtype));
        }
        return new JsonAdapter<Object>() {
            @Override
            public Object fromJson(JsonReader reader) throws IOException {
                JsonReader peeked = reader.peekJson();
                peeked.setFailOnUnknown(false);
                int index = -1;
                try {
                    peeked.beginObject();
                    while (peeked.hasNext()) {
                        if (!labelKey.equals(peeked.nextName())) {
                            peeked.skipValue();
                            continue;
                        }
                        String label = peeked.peek() == JsonReader.Token.STRING ? peeked.nextString() : null;
                        index = labels.indexOf(label);
                        if (index == -1 && fallbackJsonAdapter == null) {
                            throw new JsonDataException("Expected one of " + labels + " for key '" + labelKey + "' but found '" + label + "'.");
                        }
                        break;
                    }
                } finally {
                    peeked.close();
                }
                if (index == -1) {
                    if (fallbackJsonAdapter == null) {
                        throw new JsonDataException("Missing label for " + labelKey);
                    }
                    return fallbackJsonAdapter.fromJson(reader);
                }
                return adapters.get(index).fromJson(reader);
            }

            @Override
            public void toJson(JsonWriter writer, Object value) throws IOException {
                int index = subtypes.indexOf(value.getClass());
                if (index == -1) {
                    if (fallbackJsonAdapter == null) {
                        throw new IllegalArgumentException("Expected one of " + subtypes + " but found " + value + ", a " + value.getClass() + ". Register this subtype.");
                    }
                    fallbackJsonAdapter.toJson(writer, value);
                    return;
                }
                JsonAdapter<Object> adapter = adapters.get(index);
                writer.beginObject();
                writer.name(labelKey).value(labels.get(index));
                int flattenToken = writer.beginFlatten();
                adapter.toJson(writer, value);
                writer.endFlatten(flattenToken);
                writer.endObject();
            }

            @Override
            public String toString() {
                return "PolymorphicJsonAdapter(" + labelKey + ")";
            }
        };
    }
}
