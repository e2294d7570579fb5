// Stand-in for Compose UI's Color.Unspecified (packed) under the name colors.ColorConstants.
package colors

object ColorConstants {
    @JvmField val unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}
