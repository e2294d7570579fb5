package tormevan.rider.database.support

import ka.JsonClass

/**
 * All four fields default to null, so the generated adapter accepts objects missing any key.
 */
@JsonClass(generateAdapter = true)
data class TypeData(
    val title: String? = null,
    val url: String? = null,
    val email: String? = null,
    val phone: String? = null
)
