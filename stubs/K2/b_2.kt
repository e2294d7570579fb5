// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the minifier's name (K2.b_2.a).
package K2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    @JvmStatic fun a(composer: Composer): ViewModelStoreOwner? = composer.consume(LocalViewModelStoreOwner)
}
