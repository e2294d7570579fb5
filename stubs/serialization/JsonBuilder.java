// Stand-in for Moshi.Builder under the code's name: collects adapters and factories into a real
// com.squareup.moshi.Moshi.Builder.
package serialization;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.lang.reflect.Type;

public final class JsonBuilder {
    public final Moshi.Builder builder = new Moshi.Builder();

    /** The int is the marker of the compiled default-argument constructor; it carries nothing. */
    public JsonBuilder(int marker) {
    }

    public JsonBuilder() {
    }

    public JsonBuilder addFactory(JsonAdapter.Factory factory) {
        builder.add(factory);
        return this;
    }

    /** Moshi.Builder.add(Object): a factory is added as one, any other object as an annotated adapter. */
    public JsonBuilder add(Object adapter) {
        // Moshi's own add(Object) makes no such check: it reads any object passed to it, factories
        // included, as @ToJson/@FromJson adapter methods.
        if (adapter instanceof JsonAdapter.Factory) {
            builder.add((JsonAdapter.Factory) adapter);
        } else {
            builder.add(adapter);
        }
        return this;
    }

    public <T> JsonBuilder addAdapter(Type type, JsonAdapter<T> adapter) {
        builder.add(type, adapter);
        return this;
    }
}
