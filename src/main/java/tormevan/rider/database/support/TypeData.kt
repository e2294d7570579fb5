package tormevan.rider.database.support

import com.squareup.moshi.JsonClass

/**
 * All four fields default to null, so the generated adapter accepts objects missing any key.
 */
@JsonClass(generateAdapter = true)
data class TypeData(
    val title: String? = null,
    val url: String? = null,
    val email: String? = null,
    val phone: String? = null
) {
    /**
     * The defaults constructor in the form Java callers and the generated adapter use: each set
     * bit of [mask] leaves that field at its default (null).
     */
    constructor(title: String?, url: String?, email: String?, phone: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else title,
        if (mask and 2 != 0) null else url,
        if (mask and 4 != 0) null else email,
        if (mask and 8 != 0) null else phone,
    )
}
