/*
 * Each call returns a new Compose MutableState that starts with an empty string.
 */
package app.payments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object EmptyStringSupplier : () -> MutableState<String> {
    override operator fun invoke(): MutableState<String> = mutableStateOf("")
}
