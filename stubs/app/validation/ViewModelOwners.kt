// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current in compiled form (with the composer), under the name the dialog screen calls.
package app.validation

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelOwners {
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = K2.b_2.a(composer)
}
