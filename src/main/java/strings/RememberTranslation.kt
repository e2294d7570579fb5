package strings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import translations.Translations

/**
 * The text of [key] among [translations], kept while they stay the same. Written from its caller
 * (app.ride.RideStatusScreen): the first commit lacks it.
 */
@Composable
fun rememberTranslation(translations: Translations, key: String): String = remember(translations, key) { translations[key] }
