package app.localization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.settings.StringResources

/** The text for [key] (the key itself when the table has none), kept while the table stays the same. */
@Composable
fun StringResources.rememberTransformed(key: String): String = remember(this, key) { getString(key) }

/** [rememberTransformed] as compiled-form content calls it, with the composer. */
@Composable
fun StringResources.rememberTransformed(key: String, composer: androidx.compose.runtime.Composer): String = rememberTransformed(key)
