package tormevan.app.ui.screens.rentalselectlocation

import json.JsonClass

/**
 * Both id and title are required when parsed from JSON.
 */
@JsonClass(generateAdapter = true)
data class Location(
    val id: Int,
    val title: String
)
