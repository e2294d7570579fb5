// Stand-in for AndroidX Activity Compose's launcher registration effect under the minifier's name (d.d_2): registers the
// contract under the key with the registry, keeps the launcher in the holder, and clears it on dispose (d.c_2).
package d

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State

class d_2<I, O>(
    private val holder: launcher.LauncherHolder,
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: ActivityResultContract<I, O>,
    private val onResult: State<(O) -> Unit>,
    private val kind: Int,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        holder.launcher = registry.register(key, contract) { onResult.value(it) } as ActivityResultLauncher<Any?>
        // Dispose only clears the holder and never unregisters from the registry, whereas
        // AndroidX's effect unregisters the launcher on dispose.
        return c_2(18, holder)
    }
}
