// Stand-in for hilt-navigation-compose's createHiltViewModelFactory(owner) and lifecycle-viewmodel-compose's viewModel(class, owner, key, factory, extras) in compiled form, under the name the dialog screen calls (the same as S6.U4_2's p and I).
package common

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object AnimatedVisibilityHelper {
    @JvmStatic fun viewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? = S6.U4_2.p(owner, composer)

    @JvmStatic fun <VM : ViewModel> createViewModel(modelClass: Class<VM>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?,
                                                    extras: CreationExtras, composer: Composer): VM =
        S6.U4_2.I(modelClass, owner, key, factory, extras, composer)
}
