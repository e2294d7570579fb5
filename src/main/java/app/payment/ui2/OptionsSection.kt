/*
 * Lays out a column with a clickable title, a subtitle and one text line per option, marking the
 * selected option with an asterisk.
 */
package app.payment.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.payment.model.OptionsState

/**
 * A payment screen's options section: its [title] (pressed through [onClick] unless [disabled]),
 * [subtitle], and the options of [state], the one in [selection] marked. Written from its caller
 * (PaymentMethodRowLambda).
 */
@Composable
fun OptionsSection(disabled: Boolean, state: OptionsState, selection: MutableState<*>, onClick: () -> Unit, title: String, subtitle: String) =
    Column {
        TextButton(onClick = onClick, enabled = !disabled) { Text(title) }
        Text(subtitle)
        // Each label is compared by equals, so duplicate labels are all marked. Reading
        // selection.value here recomposes the section when the value changes.
        state.options.forEach { Text(if (it == selection.value) "* $it" else it) }
    }
