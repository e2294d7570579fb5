// Stand-in for Hilt's generated injector hookup: the application's component injects @AndroidEntryPoint classes and builds view models.
package dagger.hilt.android.internal
interface EntryPointHost {
    /** Fills the @Inject fields of an @AndroidEntryPoint activity or fragment. */
    fun inject(target: Any)
    /** The factory that builds the app's view models for this owner, or null for the plain one. */
    fun viewModelFactory(owner: Any): androidx.lifecycle.ViewModelProvider.Factory?
}
