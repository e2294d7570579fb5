package app.support2

import com.squareup.moshi.JsonAdapter

/** [RideScreenUtils.parseResponse] under the name the error mappers import. */
fun parseResponse(adapter: JsonAdapter<*>, body: String): Any? = RideScreenUtils.parseResponse(adapter, body)
