// Stand-in for AndroidX ViewModelLazy: the Lazy behind `by viewModels()`, fetching the view model from its owner on first use.
package androidx.lifecycle

import kotlin.reflect.KClass

class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory,
) : Lazy<VM> {
    private var cached: VM? = null

    /**
     * No creation extras reach the factory here, unlike AndroidX ViewModelLazy, which takes them
     * from an extras producer.
     */
    override val value: VM
        get() = cached ?: ViewModelProvider(storeProducer(), factoryProducer()).get(viewModelClass.java).also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}
