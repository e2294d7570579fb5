// Stand-in for moshi-kotlin's KotlinJsonAdapterFactory. Kotlin classes marked @JsonClass get their
// generated adapters from Moshi itself; reflection over other Kotlin classes needs kotlin-reflect,
// which the build does not have, so this factory leaves every type to Moshi's own adapters.
package app.net.auth;

import com.squareup.moshi.JsonAdapter;

public final class KotlinJsonFactory {
    public static final JsonAdapter.Factory FACTORY = (type, annotations, moshi) -> null;

    private KotlinJsonFactory() {
    }
}
