/*
 * Tells Retrofit which body type to convert, and wraps every adapted call so that the error-body
 * converter and error mapper go with it.
 */
package com.ixrevan.sns.core.data.adapter.network

import com.ixrevan.sns.core.common.ErrorMapper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

/**
 * CallAdapter for [NetworkResponse].
 */
internal class NetworkResponseCallAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, E>,
    private val errors: ErrorMapper
) : CallAdapter<S, Call<S>> {
    override fun responseType(): Type = successType
    /**
     * The return type stays Call<S>, so callers still get a plain Call.
     */
    override fun adapt(call: Call<S>): Call<S> = RentalRequest(call, errorBodyConverter, errors)
}
