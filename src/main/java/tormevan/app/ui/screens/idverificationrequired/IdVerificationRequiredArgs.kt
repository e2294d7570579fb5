/*
 * Holds an optional string argument whose default is null, serialized by Moshi.
 */
package tormevan.app.ui.screens.idverificationrequired

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdVerificationRequiredArgs(
    val userVerificationId: String? = null
)
