/*
 * Argument holder for a maxExtraWaypoints count, read and written as JSON.
 */
package tormevan.app.ui.screens.taxiwheretogo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxiWhereToGoArgs(val maxExtraWaypoints: Int)
