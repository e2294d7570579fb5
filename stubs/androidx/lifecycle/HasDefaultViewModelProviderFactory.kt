// Stand-in for AndroidX HasDefaultViewModelProviderFactory: an owner that names the factory for its view models.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

interface HasDefaultViewModelProviderFactory {
    val defaultViewModelProviderFactory: ViewModelProvider.Factory

    /** The extras the default factory builds with; none here. */
    val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty
}
