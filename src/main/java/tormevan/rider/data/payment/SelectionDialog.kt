package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The choice an add option asks for before it pays (the iDEAL banks): its title and the items to choose from. */
@JsonClass(generateAdapter = true)
data class SelectionDialog(
    @Json(name = "title") val title: String,
    @Json(name = "items") val items: List<SelectionDialogItem>,
)

/** One item of a [SelectionDialog]: its id (what the payment takes) and its title. */
data class SelectionDialogItem(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
)
