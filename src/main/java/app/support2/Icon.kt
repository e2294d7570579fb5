/*
 * A pressable, tinted drawable icon: IconButton handles the press and Material's Icon draws the
 * drawable.
 */
package app.support2

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * A pressable icon (the drawable [icon], tinted [color]) that runs [onClick]. Written from its caller
 * (app.taxi.destination.EmptyStateIcon): the first commit lacks it.
 */
@Composable
fun Icon(modifier: Modifier = Modifier, onClick: () -> Unit, icon: Int, color: Color) {
    IconButton(onClick = onClick, modifier = modifier) {
        // This call resolves to Material's Icon, not to the function above, because it takes
        // painter, contentDescription and tint; a null contentDescription gives it no
        // accessibility label.
        Icon(painter = painterResource(icon), contentDescription = null, tint = color)
    }
}
