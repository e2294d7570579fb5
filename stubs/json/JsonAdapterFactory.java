// Stand-in for Moshi under the code's name: wraps a real com.squareup.moshi.Moshi built from a
// JsonBuilder and hands out its adapters.
package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import serialization.JsonBuilder;

public final class JsonAdapterFactory {
    public final Moshi moshi;

    public JsonAdapterFactory(JsonBuilder builder) {
        this.moshi = builder.builder.build();
    }

    public JsonAdapterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    public <T> JsonAdapter<T> adapter(Type type) {
        return moshi.adapter(type);
    }

    public <T> JsonAdapter<T> adapter(Class<T> type) {
        return moshi.adapter(type);
    }

    public <T> JsonAdapter<T> adapter(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return moshi.adapter(type, annotations, fieldName);
    }

    /** The adapter of a class, as the code names it: parse reads a value from its JSON text. */
    public <T> ParsingAdapter<T> adapterFor(Class<T> type) {
        return new ParsingAdapter<>(moshi.adapter(type));
    }

    public static final class ParsingAdapter<T> {
        private final JsonAdapter<T> adapter;

        ParsingAdapter(JsonAdapter<T> adapter) {
            this.adapter = adapter;
        }

        public T parse(String json) throws java.io.IOException {
            return adapter.fromJson(json);
        }

        /** Writes [value] as JSON text (a route's argument, unnamed.DeferredTask). */
        public String encode(T value) {
            return adapter.toJson(value);
        }
    }
}
