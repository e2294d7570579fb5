package app.ui.components

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A loading indicator as the payment screens' content calls it (its stroke, changed bits, defaults, colour packed
 * in a long, composer, modifier).
 */
@Composable
fun LoadingIndicator(strokeWidth: Float, changed: Int, defaults: Int, color: Long, composer: Composer?, modifier: Modifier?) =
    CircularProgressIndicator(modifier ?: Modifier, Color(color.toULong()))
