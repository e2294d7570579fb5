// Stand-in for AndroidX HasDefaultViewModelProviderFactory: an owner that names the factory for its view models.
package androidx.lifecycle

interface HasDefaultViewModelProviderFactory {
    val defaultViewModelProviderFactory: ViewModelProvider.Factory
}
