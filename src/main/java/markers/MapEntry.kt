/*
 * Marker interfaces; the second adds an integer id to tell entries apart.
 */
package markers

/** An entry that the map shows (a marker's item). */
interface MapEntry

/** A map entry that names the place it stands for by its id (a rental zone's badge). */
interface IdentifiedMapEntry : MapEntry {
    fun id(): Int
}
