// Stand-in for Retrofit.Builder under the code's name: collects the base URL, converters and the
// client, and builds a real retrofit2.Retrofit.
package http;

import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiFactoryBuilder {
    public OkHttpClient client;
    public String baseUrl;
    public final List<Converter.Factory> converterFactories = new ArrayList<>();

    public ApiFactoryBuilder addConverterFactory(Converter.Factory factory) {
        converterFactories.add(factory);
        return this;
    }

    public ApiFactoryBuilder baseUrl(String url) {
        this.baseUrl = url;
        return this;
    }

    public ApiFactory build() {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        if (client != null) {
            builder.client(client);
        }
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        return new ApiFactory(builder.build());
    }
}
