package com.ixrevan.sns.core.data.adapter.network

import com.ixrevan.sns.core.common.ErrorMapper
import com.ixrevan.sns.core.data.model.remote.response.NetworkResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A Retrofit adapter converts Call to the type specified by the return type of your service method.
 */
internal class NetworkResponseCallAdapterFactory(
    private val errors: ErrorMapper
) : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Make sure there's a base type.
        if (Call::class.java != getRawType(returnType)) {
            // Returning null lets Retrofit try the next factory, so methods that don't return Call
            // are left to other adapters.
            return null
        }

        // Make sure the return type is parameterized.
        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<NetworkResponse<<Foo>> or Call<NetworkResponse<out Foo>>"
        }

        // Index 0 is the single type argument of Call; its upper bound also covers wildcard forms
        // such as Call<out Foo>.
        val responseType = getParameterUpperBound(0, returnType)
        // The converter is looked up for NetworkResponse together with the method's annotations,
        // so one converter is built per service method.
        val errorBodyConverter = retrofit.d(NetworkResponse::class.java, annotations)

        // Type arguments are erased here; the real success type travels in responseType.
        return NetworkResponseCallAdapter<Any, Any>(responseType, errorBodyConverter, errors)
    }
}
