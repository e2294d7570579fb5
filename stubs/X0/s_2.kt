// Stand-in for Compose UI's FocusStateImpl under the minifier's name (X0.s_2): b() is isFocused.
package X0

import androidx.compose.ui.focus.FocusState

enum class s_2 : FocusState {
    Active, ActiveParent, Captured, Inactive;

    override val isFocused: Boolean get() = this == Active || this == Captured
    override val hasFocus: Boolean get() = this != Inactive
    override val isCaptured: Boolean get() = this == Captured

    fun b(): Boolean = isFocused
}
