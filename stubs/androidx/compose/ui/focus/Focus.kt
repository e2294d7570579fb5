// Stand-in for Compose UI's focus: nothing takes focus here; requests and moves do nothing.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

interface FocusManager {
    fun clearFocus(force: Boolean = false) {}
    fun moveFocus(focusDirection: FocusDirection): Boolean = false
}
@JvmInline value class FocusDirection(val value: Int) { companion object {
    val Next = FocusDirection(1); val Previous = FocusDirection(2); val Left = FocusDirection(3); val Right = FocusDirection(4)
    val Up = FocusDirection(5); val Down = FocusDirection(6); val Enter = FocusDirection(7); val Exit = FocusDirection(8)
} }
class FocusRequester {
    fun requestFocus() {}
    fun freeFocus(): Boolean = false
    fun captureFocus(): Boolean = false
    companion object { val Default = FocusRequester() }
}
interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
    val isCaptured: Boolean
}
interface FocusProperties { var canFocus: Boolean }
fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = this
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = this
fun Modifier.onFocusEvent(onFocusEvent: (FocusState) -> Unit): Modifier = this
fun Modifier.focusProperties(scope: FocusProperties.() -> Unit): Modifier = this
fun Modifier.focusable(): Modifier = this
