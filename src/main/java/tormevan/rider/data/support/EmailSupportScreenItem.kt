/*
 * Models the email support row: a Message2 carrying a nested object with the address. Both are
 * read through adapters that require every field, so a row without data or email fails to parse.
 */
package tormevan.rider.data.support

import app.support3.Message2
import app.support3.MessageType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A support row that opens a mail to [data]'s address. */
@JsonClass(generateAdapter = true)
data class EmailSupportScreenItem(
    @Json(name = "title") override val title: String,
    @Json(name = "icon") override val icon: String,
    @Json(name = "iconTint") override val iconTint: String,
    @Json(name = "type") override val type: MessageType,
    @Json(name = "data") val data: EmailTypeData,
) : Message2 {
    /** The address this row writes to. */
    val email: EmailTypeData get() = data
}

/** The address of an email support row. */
@JsonClass(generateAdapter = true)
data class EmailTypeData(@Json(name = "email") val email: String) {
    /**
     * Another name for email, not a separate JSON key.
     */
    val address: String get() = email
}
