// Stand-in for a compiled-form icon button body under the name updatecard.IconButtonContent: an IconButton over the icon that runs the click.
package updatecard

import androidx.compose.material.Icon
import androidx.compose.material.IconButton

class IconButtonContent(val icon: androidx.compose.ui.graphics.vector.ImageVector, val onClick: () -> Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = IconButton(onClick = { onClick() }) { Icon(icon, null) }
}
