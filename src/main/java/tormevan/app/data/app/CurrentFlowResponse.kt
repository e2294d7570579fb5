/*
 * Carries the optional flow string of a response, which defaults to null.
 */
package tormevan.app.data.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentFlowResponse(@Json(name = "flow") val flow: String? = null)
