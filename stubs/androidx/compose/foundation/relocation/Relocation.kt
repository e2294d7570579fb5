// Stand-in for Compose foundation's bring-into-view: everything is in view here.
package androidx.compose.foundation.relocation

import androidx.compose.ui.Modifier

/**
 * bringIntoView returns at once, scrolling nothing, unlike Compose.
 */
interface BringIntoViewRequester { suspend fun bringIntoView(rect: androidx.compose.ui.geometry.Rect? = null) {} }
fun BringIntoViewRequester(): BringIntoViewRequester = object : BringIntoViewRequester {}
fun Modifier.bringIntoViewRequester(bringIntoViewRequester: BringIntoViewRequester): Modifier = this
