// Stand-in for Compose's saveable state: values are remembered as remember does (nothing outlives the activity here).
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}
fun interface SaverScope { fun canBeSaved(value: Any): Boolean }

fun <Original, Saveable : Any> Saver(save: SaverScope.(value: Original) -> Saveable?, restore: (value: Saveable) -> Original?): Saver<Original, Saveable> =
    object : Saver<Original, Saveable> {
        override fun SaverScope.save(value: Original): Saveable? = save(value)
        override fun restore(value: Saveable): Original? = restore.invoke(value)
    }

/**
 * In this stub the saver and key are ignored, unlike Compose, which saves the value through the
 * saver under the key.
 */
@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any>? = null, key: String? = null, init: () -> T): T =
    remember(*inputs, calculation = init)

/** rememberSaveable(inputs, stateSaver, key, init) for a MutableState. */
@Composable
fun <T> rememberSaveable(vararg inputs: Any?, stateSaver: Saver<T, out Any>, key: String? = null, init: () -> androidx.compose.runtime.MutableState<T>): androidx.compose.runtime.MutableState<T> =
    remember(*inputs, calculation = init)
