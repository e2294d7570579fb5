// Stand-in for Compose's runtime under the minifier's short name: the class of the marker that an empty slot holds.
package K7

open class e_2 : app.slots.ComposeModifierHolder {
    override fun toString(): String = "Empty"
}
