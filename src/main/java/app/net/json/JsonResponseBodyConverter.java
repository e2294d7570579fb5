/*
 * Parses an HTTP response body into a value with the given adapter. It skips a leading BOM_PREFIX
 * and rejects any content left after the first JSON value.
 */
package app.net.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import okio.BufferedSource;
import okio.ByteString;

import retrofit2.Converter;
import okhttp3.ResponseBody;

public final class JsonResponseBodyConverter implements Converter {
    public static final ByteString BOM_PREFIX = ByteString.decodeHex("EFBBBF");
    public final JsonAdapter adapter;

    public JsonResponseBodyConverter(JsonAdapter jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override
    public final Object convert(Object value) throws java.io.IOException {
        ResponseBody responseBody = (ResponseBody) value;
        BufferedSource source = responseBody.source();
        try {
            // rangeEquals only peeks at the source, so a body without the prefix is still read
            // from its first byte.
            if (source.rangeEquals(0, BOM_PREFIX)) {
                source.skip(BOM_PREFIX.size());
            }
            JsonReader jsonReader = JsonReader.of(source);
            Object result = this.adapter.fromJson(jsonReader);
            // Anything after the first value, such as a second object, makes the conversion fail
            // instead of being silently ignored.
            if (jsonReader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            } else {
                return result;
            }
        } finally {
            // The body is closed on every path, including parse failures and the trailing-content
            // error.
            responseBody.close();
        }
    }
}
