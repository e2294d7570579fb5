/*
 * Eight photo slots; renaming or reordering the constants changes their names and ordinals.
 */
package fields

/** The slots of a vehicle inspection's photos, as keys of its uploaded files (unnamed.DeferredTask). Written from that caller. */
enum class PhotoKey {
    category, front, back, left, right, topFront, topBack, licensePlate
}
