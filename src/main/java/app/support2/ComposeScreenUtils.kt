/*
 * Sizes hash maps for an expected entry count and formats the reservation and verification
 * countdown headers. The headers split seconds into zero-padded minutes and seconds (125 gives
 * "02:05") and place that into the translated template; a missing string key passes an empty
 * template.
 */
package app.support2

/**
 * Initial capacity for a hash map that will hold [expectedSize] entries without rehashing at the
 * default load factor of 0.75.
 */
fun hashMapCapacity(expectedSize: Int): Int = when {
    expectedSize < 0 -> expectedSize
    // Small counts just add one: 2 gives 3.
    expectedSize < 3 -> expectedSize + 1
    // Dividing by the 0.75 load factor and adding one keeps the map under its resize threshold: 12
    // entries give 17.
    expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
    else -> Int.MAX_VALUE
}

/** The reservation countdown's header: its translated title with the time left as mm:ss. */
fun formatReservationTitle(resources: app.settings.StringResources, seconds: Int): String =
    common.TextTemplates.format(resources.strings["header.reservation.title"] ?: "", "%02d:%02d".format(seconds / 60, seconds % 60))

/** The identity check's countdown header while it is in progress: its translated title with the time left as mm:ss. */
fun verificationStatusText(resources: app.settings.StringResources, seconds: Int): String =
    common.TextTemplates.format(resources.strings["header.verification.title"] ?: "", "%02d:%02d".format(seconds / 60, seconds % 60))
