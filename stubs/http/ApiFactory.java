// Stand-in for Retrofit under the code's name: wraps a real retrofit2.Retrofit and creates the API
// interfaces from it.
package http;

import retrofit2.Retrofit;

public final class ApiFactory {
    public final Retrofit retrofit;

    public ApiFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public okhttp3.HttpUrl baseUrl() {
        return retrofit.baseUrl();
    }
}
