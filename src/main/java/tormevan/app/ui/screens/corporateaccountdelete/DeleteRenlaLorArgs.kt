package tormevan.app.ui.screens.corporateaccountdelete

import com.squareup.moshi.JsonClass

/**
 * renlaLorId is required and has no default, so this adapter never needs the mask or the
 * reflective constructor.
 */
@JsonClass(generateAdapter = true)
data class DeleteRenlaLorArgs(
    val renlaLorId: Int
)
