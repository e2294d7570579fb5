// Stand-in for Compose UI's resource readers: strings, colours and dimensions come from the app's resources; a painter names its drawable.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

private fun resources(composer: Composer) = composer.consume(LocalContext).resources

@Composable fun stringResource(id: Int): String = resources(currentComposer).getString(id)
@Composable fun stringResource(id: Int, vararg formatArgs: Any): String = resources(currentComposer).getString(id, *formatArgs)
fun stringResource(id: Int, composer: Composer): String = resources(composer).getString(id)
fun stringResource(id: Int, composer: Composer, changed: Int): String = resources(composer).getString(id)
@Composable fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String = resources(currentComposer).getQuantityString(id, count, *formatArgs)

@Composable fun colorResource(id: Int): Color = Color(resources(currentComposer).getColor(id, null))
fun colorResource(id: Int, composer: Composer): Color = Color(resources(composer).getColor(id, null))

@Composable fun dimensionResource(id: Int): Dp = dimensionResource(id, currentComposer)
fun dimensionResource(id: Int, composer: Composer): Dp = resources(composer).let { Dp(it.getDimension(id) / it.displayMetrics.density) }
fun dimensionResource(id: Int, composer: Composer, changed: Int): Dp = dimensionResource(id, composer)

/**
 * Only names the drawable's id, while Compose loads the image or vector behind it.
 */
@Composable fun painterResource(id: Int): Painter = ResourcePainter(id)
fun painterResource(id: Int, composer: Composer): Painter = ResourcePainter(id)
fun painterResource(id: Int, composer: Composer, changed: Int): Painter = ResourcePainter(id)

/**
 * Parses nothing, unlike Compose, which loads the vector drawable.
 */
@Composable fun vectorResource(id: Int): ImageVector = ImageVector("vector $id")
