/*
 * Serializes an outgoing value to JSON with the given adapter and wraps the bytes as an OkHttp
 * request body of type application/json with UTF-8.
 */
package app.net.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class JsonRequestBodyConverter implements Converter {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter adapter;

    public JsonRequestBodyConverter(JsonAdapter jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override
    public final Object convert(Object obj) throws java.io.IOException {
        Buffer buffer = new Buffer();
        JsonWriter jsonWriter = JsonWriter.of(buffer);
        this.adapter.toJson(jsonWriter, obj);
        // The whole buffer is drained into an immutable ByteString, so the body has a known, fixed
        // length once created.
        ByteString content = buffer.readByteString(buffer.size());
        return RequestBody.create(JSON_MEDIA_TYPE, content);
    }
}
