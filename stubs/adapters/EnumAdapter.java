// Stand-in for moshi-adapters' EnumJsonAdapter: reads and writes an enum by its @Json name (or its
// constant name); with useFallback an unknown value reads as the fallback constant.
package adapters;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EnumAdapter<T extends Enum<T>> extends JsonAdapter<T> {
    private final Class<T> enumType;
    private final T fallbackValue;
    private final boolean useFallbackValue;
    private final Map<String, T> byName = new LinkedHashMap<>();
    private final Map<T, String> nameOf = new LinkedHashMap<>();

    public EnumAdapter(Class<T> enumType, T fallbackValue, boolean useFallbackValue) {
        this.enumType = enumType;
        this.fallbackValue = fallbackValue;
        this.useFallbackValue = useFallbackValue;
        for (T constant : enumType.getEnumConstants()) {
            String name = constant.name();
            try {
                Json json = enumType.getField(name).getAnnotation(Json.class);
                if (json != null) {
                    name = json.name();
                }
            } catch (NoSuchFieldException e) {
                throw new AssertionError("Missing field in " + enumType.getName(), e);
            }
            byName.put(name, constant);
            nameOf.put(constant, name);
        }
    }

    @Override
    public T fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        String path = reader.getPath();
        String name = reader.nextString();
        T constant = byName.get(name);
        if (constant != null) {
            return constant;
        }
        if (!useFallbackValue) {
            throw new JsonDataException("Expected one of " + byName.keySet() + " but was " + name + " at path " + path);
        }
        return fallbackValue;
    }

    @Override
    public void toJson(JsonWriter writer, T value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(nameOf.get(value));
        }
    }

    @Override
    public String toString() {
        return "EnumJsonAdapter(" + enumType.getName() + ")";
    }
}
