// Stand-in for AndroidX navigation-fragment-ktx: navGraphViewModels, view models scoped to a nav graph's back stack entry.
package androidx.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

inline fun <reified VM : ViewModel> Fragment.navGraphViewModels(
    navGraphId: Int,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null,
): Lazy<VM> {
    val entry by lazy(LazyThreadSafetyMode.NONE) { findNavController().getBackStackEntry(navGraphId) }
    return ViewModelLazy(VM::class, { entry.viewModelStore }, factoryProducer ?: { entry.defaultViewModelProviderFactory })
}
