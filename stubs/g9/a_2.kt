// Stand-in for helpers the minifier merged into one class: Compose's Updater.set and colorResource, as compiled-form code calls them.
package g9

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.lifecycleScope

object a_2 {
    /** Updater.set: hands a setting to the node; no node is built here. */
    @JvmStatic fun s(composer: Composer, value: Any?, setter: Any?) {}
    /** colorResource(id, composer) as its packed value. */
    @JvmStatic fun f(id: Int, composer: Composer): Long = colorResource(id, composer).value.toLong()
    /** LifecycleOwner.lifecycleScope. */
    @JvmStatic fun i(owner: androidx.lifecycle.LifecycleOwner): kotlinx.coroutines.CoroutineScope = owner.lifecycleScope
}
