// Stand-in for the identity check SDK's service locator: the network client and repositories of one verification session.
package com.ixrevan.sns.core

import android.content.Context
import com.google.gson.Gson
import com.ixrevan.sns.core.common.ErrorMapper
import com.ixrevan.sns.core.data.adapter.network.NetworkResponseCallAdapterFactory
import com.ixrevan.sns.core.data.source.applicant.b_2
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.common.SdkApi
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.domain.ExtensionsRepository
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One verification session: the service at [baseUrl] (the setting `rider.idcheck.url`, else the
 * service's own address) reached with [accessToken].
 */
class ServiceLocator(val context: Context, val accessToken: String, val baseUrl: String = System.getProperty(SETTING) ?: DEFAULT_URL) {

    private val api: SdkApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("X-Access-Token", accessToken).build())
        }.build())
        .addCallAdapterFactory(NetworkResponseCallAdapterFactory(ErrorMapper()))
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
        .create(SdkApi::class.java)

    private val common = CommonRepository(api)
    private val dynamic = DataRepository(common)
    private val extensions = ExtensionsRepository(b_2(api))

    fun getCommonRepository(): CommonRepository = common
    fun getDynamicRepository(): DataRepository = dynamic
    fun getExtensionsRepository(): ExtensionsRepository = extensions

    companion object {
        const val SETTING = "rider.idcheck.url"
        const val DEFAULT_URL = "https://api.idcheck.ixrevan.com/"

        /** The session the SDK's screens run; set when the SDK starts. */
        @Volatile var current: ServiceLocator? = null
    }
}
