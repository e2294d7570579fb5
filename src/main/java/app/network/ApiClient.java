/*
 * Builds the app's HTTP client from the credentials provider's OkHttpClient and adds an
 * interceptor that stamps app and device headers on every request. It also keeps the analytics
 * logger and JSON adapter factory it was given.
 */
package app.network;

import collections.CollectionUtils;

import app.net.auth.CredentialsProvider;

import support.BaseApi;

import matcher.StringUtils;

import preferences.AnalyticsLogger;

import json.JsonAdapterFactory;

import okhttp3.OkHttpClient;

public final class ApiClient extends BaseApi {
    public final AnalyticsLogger repository;
    public final JsonAdapterFactory settings;
    public final OkHttpClient httpClient;
    public static final String VERSION = (String) CollectionUtils.first(StringUtils.split("7.51", new String[]{"-"}, 0, 6));

    public ApiClient(CredentialsProvider credentialsProvider, AnalyticsLogger repository, JsonAdapterFactory settings) {
        this.repository = repository;
        this.settings = settings;

        // newBuilder starts from the provider's client, so its settings and interceptors carry
        // over and the provider's own client stays unchanged.
        OkHttpClient.Builder builder = credentialsProvider.client.newBuilder();
        // Kind 0 selects the header-adding branch of ApiInterceptor, with this client as its
        // owner.
        builder.addInterceptor(new ApiInterceptor(0, this));
        this.httpClient = builder.build();
    }
}
