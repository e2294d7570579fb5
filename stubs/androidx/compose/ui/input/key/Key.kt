// Stand-in for Compose UI's key events: no keys are pressed here.
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

@JvmInline value class Key(val keyCode: Long) { companion object {
    val Backspace = Key(67); val Enter = Key(66); val Tab = Key(61); val Back = Key(4)
} }
class KeyEvent(val nativeKeyEvent: android.view.KeyEvent)
val KeyEvent.key: Key get() = Key(nativeKeyEvent.keyCode.toLong())
val KeyEvent.type: Int get() = nativeKeyEvent.action
/**
 * The handler never runs here, while Compose calls it on key events.
 */
fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean): Modifier = this
fun Modifier.onPreviewKeyEvent(onPreviewKeyEvent: (KeyEvent) -> Boolean): Modifier = this
