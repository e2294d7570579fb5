package app.settings

import androidx.compose.runtime.Composable
import app.localization.rememberTransformed as transformed

/** The translation of [key] in [strings], remembered for the screen (the rent card's labels). */
@Composable
fun rememberTransformed(strings: StringResources, key: String): String = strings.transformed(key)
