// Stand-in for moshi-kotlin's KotlinJsonAdapterFactory under the name the graph imports: hands on to
// it, so Kotlin classes without a generated adapter are read through kotlin-reflect.
package app.net.auth;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public final class KotlinJsonFactory {
    public static final JsonAdapter.Factory FACTORY = new KotlinJsonAdapterFactory();

    private KotlinJsonFactory() {
    }
}
