/*
 * Supplies the starting MutableState for each sign-up form field, picked by an integer kind. Every
 * call builds a new state object, so each caller gets its own copy rather than a shared one.
 */
package app.rider.ride

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda
import app.ui.TextField as TextFieldState

internal class DefaultStateProvider(private val kind: Int) :
    Lambda<MutableState<out Any>>(0), () -> MutableState<out Any> {

    /**
     * Kinds 0, 3 and 4 start as a default text field, 1 and 2 start as false, and any other kind
     * starts as an empty string.
     */
    override fun invoke(): MutableState<out Any> = when (kind) {
        0 -> mutableStateOf(TextFieldState())
        1 -> mutableStateOf(false)
        2 -> mutableStateOf(false)
        3 -> mutableStateOf(TextFieldState())
        4 -> mutableStateOf(TextFieldState())
        else -> mutableStateOf("")
    }

    companion object {
        @JvmField
        val NAME = DefaultStateProvider(0)

        @JvmField
        val TERMS_ACCEPTED = DefaultStateProvider(1)

        @JvmField
        val MARKETING_EMAILS_ENABLED = DefaultStateProvider(2)

        @JvmField
        val EMAIL = DefaultStateProvider(3)

        @JvmField
        val PHONE = DefaultStateProvider(4)

        @JvmField
        val COUNTRY_CODE = DefaultStateProvider(5)
    }
}
