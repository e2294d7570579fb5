// Stand-in for moshi-adapters' EnumJsonAdapter under the name the graph imports: hands on to it,
// reading an unknown value as the fallback constant when useFallbackValue is set, and null as null.
package adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.adapters.EnumJsonAdapter;
import java.io.IOException;

public final class EnumAdapter<T extends Enum<T>> extends JsonAdapter<T> {
    private final JsonAdapter<T> delegate;

    public EnumAdapter(Class<T> enumType, T fallbackValue, boolean useFallbackValue) {
        EnumJsonAdapter<T> adapter = EnumJsonAdapter.create(enumType);
        delegate = (useFallbackValue ? adapter.withUnknownFallback(fallbackValue) : adapter).nullSafe();
    }

    @Override
    public T fromJson(JsonReader reader) throws IOException {
        return delegate.fromJson(reader);
    }

    @Override
    public void toJson(JsonWriter writer, T value) throws IOException {
        delegate.toJson(writer, value);
    }
}
