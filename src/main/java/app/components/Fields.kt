package app.components

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The payment screens' field controls as their compiled-form content calls them (composer, changed bits, defaults last). */
object Fields {
    /** A button labelled [label] (bit 1 of [defaults]: none), pressed through [onClick] unless it [timeout]s; [number] and [amount] are what it acts on. */
    @Composable
    fun ActionButton(label: String?, number: Int?, timeout: Boolean, amount: Long, onClick: () -> Unit, composer: Composer?, changed: Int, defaults: Int) =
        TextButton(onClick = onClick, enabled = !timeout) { Text(label.orEmpty()) }
}
