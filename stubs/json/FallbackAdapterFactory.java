// Stand-in for the default-value adapter of moshi-adapters' PolymorphicJsonAdapterFactory: an
// unlabelled or unknown subtype reads as the fixed default value (the int is the compiled class's
// switch id).
package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;

public final class FallbackAdapterFactory extends JsonAdapter<Object> {
    public final Object factory;
    public final Object defaultValue;

    public FallbackAdapterFactory(int kind, Object factory, Object defaultValue) {
        this.factory = factory;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.skipValue();
        return defaultValue;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        throw new IllegalArgumentException("Expected one of the registered subtypes but found " + value
                + ", a " + (value == null ? null : value.getClass()) + ". Register this subtype.");
    }
}
