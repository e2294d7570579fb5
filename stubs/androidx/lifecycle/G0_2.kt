// Stand-in for AndroidX ViewModelLazy under its minified name (with the creation-extras producer that the stand-in's provider does not use).
package androidx.lifecycle

import kotlin.reflect.KClass

/**
 * extrasProducer is ignored here, unlike AndroidX ViewModelLazy, which hands its extras to the
 * factory.
 */
class G0_2(
    viewModelClass: KClass<*>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: () -> ViewModelProvider.Factory,
    @Suppress("UNUSED_PARAMETER") extrasProducer: () -> Any?,
) : Lazy<ViewModel> {
    @Suppress("UNCHECKED_CAST")
    private val lazy = ViewModelLazy(viewModelClass as KClass<ViewModel>, storeProducer, factoryProducer)

    override val value: ViewModel get() = lazy.value

    override fun isInitialized(): Boolean = lazy.isInitialized()
}
