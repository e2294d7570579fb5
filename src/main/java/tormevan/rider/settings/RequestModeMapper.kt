/*
 * Derives a rental request from the data-reuse field values and pairs a toggle item's field with a
 * text value.
 */
package tormevan.rider.settings

import form.FieldId
import items.ToggleItem
import rental.RentalRequest
import values.FieldValue

class RequestModeMapper(private val reuse: Boolean) {
    suspend fun mapModes(input: Array<List<Pair<FieldId, FieldValue>>>): RentalRequest {
        // Only "true", in any letter case, parses as true.
        val flags = input.asList().flatten()
            .filter { it.first == FieldId.DATA_REUSE }
            .map { it.second.text.toBoolean() }
        val mapped = flags.map { flag ->
            when {
                !reuse -> RentalRequest.NoRequest
                flag -> RentalRequest.RequestReuse
                else -> RentalRequest.RequestNoReuse
            }
        }
        // The first data-reuse field decides; with none, or with reuse off, the result is
        // NoRequest.
        return mapped.firstOrNull() ?: RentalRequest.NoRequest
    }
}

suspend fun mapLabel(item: ToggleItem, enabled: Boolean, text: String): List<Pair<FieldId, FieldValue>> {
    return listOf(item.field to FieldValue(text, enabled))
}
