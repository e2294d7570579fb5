// Stand-in for Compose UI's Int.sp under the facade units.TextUnits: a text size in sp, packed as T6.Y4_2 packs it.
package units

object TextUnits {
    @JvmStatic fun sp(value: Int): Long = T6.Y4_2.q(value)
}
