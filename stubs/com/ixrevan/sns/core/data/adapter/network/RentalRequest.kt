// Stand-in for the identity check SDK's network call (under the name RentalRequest): a call whose error answers fail with the mapped exception.
package com.ixrevan.sns.core.data.adapter.network

import com.ixrevan.sns.core.common.ErrorMapper
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.Type

class RentalRequest<S, E>(private val call: Call<S>, private val errorBody: Converter<ResponseBody, E>, private val errors: ErrorMapper) : Call<S> {

    private fun failure(response: Response<S>): Exception =
        errors.map(response.code(), response.errorBody()?.let { runCatching { errorBody.convert(it) }.getOrNull() } as? com.ixrevan.sns.core.data.model.remote.response.NetworkResponse)

    override fun enqueue(callback: Callback<S>) = call.enqueue(object : Callback<S> {
        override fun onResponse(c: Call<S>, response: Response<S>) {
            if (response.isSuccessful) callback.onResponse(this@RentalRequest, response) else callback.onFailure(this@RentalRequest, failure(response))
        }
        override fun onFailure(c: Call<S>, t: Throwable) = callback.onFailure(this@RentalRequest, t)
    })

    override fun execute(): Response<S> = call.execute().also { if (!it.isSuccessful) throw failure(it) }
    override fun clone(): Call<S> = RentalRequest(call.clone(), errorBody, errors)
    override fun isExecuted() = call.isExecuted
    override fun cancel() = call.cancel()
    override fun isCanceled() = call.isCanceled
    override fun request(): Request = call.request()
    override fun timeout(): Timeout = call.timeout()
}

/** Retrofit's responseBodyConverter under the minifier's name. */
fun Retrofit.d(type: Type, annotations: Array<out Annotation>): Converter<ResponseBody, Any> = responseBodyConverter(type, annotations)
