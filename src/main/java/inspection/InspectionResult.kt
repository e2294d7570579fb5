package inspection

import photos.PhotoSet

/** What an inspection hands back: the category photo, the vehicle photos, the licence plate photo and whether it succeeded. Written from unnamed.DeferredTask. */
data class InspectionResult(
    val vehicleCategory: String?,
    val photos: PhotoSet,
    val licensePlate: String?,
    val success: Boolean,
)

/** The inspection's result as its screen's callback receives it. */
data class InspectionEvent(val result: InspectionResult)
