// Stand-in for Moshi's JsonAdapter.fromJson under the name app.ui3.parseJson, as the compiled-form steps call it.
package app.ui3

import com.squareup.moshi.JsonAdapter

fun parseJson(adapter: JsonAdapter<*>, json: String): Any? = adapter.fromJson(json)
