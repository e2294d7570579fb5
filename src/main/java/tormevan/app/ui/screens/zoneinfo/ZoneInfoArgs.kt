/*
 * Holds a zone's id, type, timezone, nested integer workHours lists and an optional data string.
 */
package tormevan.app.ui.screens.zoneinfo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZoneInfoArgs(
    val id: String,
    val type: String,
    val workHours: List<List<Int>>,
    val timezone: String,
    val data: String? = null
)
