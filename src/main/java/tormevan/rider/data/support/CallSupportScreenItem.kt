/*
 * Models the call support row as a Message2 whose nested data object carries the phone number;
 * both classes are read by adapters that require every field.
 */
package tormevan.rider.data.support

import app.support3.Message2
import app.support3.MessageType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A support row that dials [data]'s phone number. */
@JsonClass(generateAdapter = true)
data class CallSupportScreenItem(
    @Json(name = "title") override val title: String,
    @Json(name = "icon") override val icon: String,
    @Json(name = "iconTint") override val iconTint: String,
    @Json(name = "type") override val type: MessageType,
    @Json(name = "data") val data: CallTypeData,
) : Message2 {
    /** The number this row dials. */
    val phone: CallTypeData get() = data
}

/** The phone number of a call support row. */
@JsonClass(generateAdapter = true)
data class CallTypeData(@Json(name = "phone") val phone: String) {
    /**
     * Returns phone under a second name; it is not a separate JSON key.
     */
    val number: String get() = phone
}
