// Stand-in for Compose Material's icons: each icon is an image vector named for what it shows.
package androidx.compose.material.icons

object Icons {
    object Filled
    object Outlined
    object Rounded
    val Default = Filled
}
