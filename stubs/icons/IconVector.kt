// Stand-in for Compose UI's ImageVector under the name icons.IconVector.
package icons

typealias IconVector = androidx.compose.ui.graphics.vector.ImageVector
