// Stand-in for the theme's colours under the name app.flow7.Colors (compiled-form code reads the secondary text colour, packed as Compose packs a Color).
package app.flow7

class Colors(@JvmField val secondaryTextColor: Long) {
    fun secondaryText(): Long = secondaryTextColor
}
