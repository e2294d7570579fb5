// Stand-in for AndroidX ViewModelProvider: gets a view model from a store, building it with a factory when missing.
package androidx.lifecycle

open class ViewModelProvider(private val store: ViewModelStore, private val factory: Factory) {
    constructor(owner: ViewModelStoreOwner) : this(owner.viewModelStore, defaultFactory(owner))
    constructor(owner: ViewModelStoreOwner, factory: Factory) : this(owner.viewModelStore, factory)

    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T =
            throw UnsupportedOperationException("Factory.create(Class) is not implemented")
    }

    /** Builds a view model with its no-argument constructor. */
    open class NewInstanceFactory : Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = try {
            // isAccessible lets a private constructor be used here; AndroidX's NewInstanceFactory
            // does not set it, so such a class fails there.
            modelClass.getDeclaredConstructor().run { isAccessible = true; newInstance() }
        } catch (e: ReflectiveOperationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }

        companion object {
            @JvmStatic
            val instance: NewInstanceFactory by lazy { NewInstanceFactory() }
        }
    }

    open operator fun <T : ViewModel> get(modelClass: Class<T>): T =
        get("$DEFAULT_KEY:${modelClass.canonicalName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")}", modelClass)

    @Suppress("UNCHECKED_CAST")
    open operator fun <T : ViewModel> get(key: String, modelClass: Class<T>): T {
        val existing = store[key]
        if (modelClass.isInstance(existing)) return existing as T
        // No creation extras go to the factory here, unlike AndroidX, which calls
        // create(modelClass, extras).
        return factory.create(modelClass).also { store.put(key, it) }
    }

    companion object {
        const val DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey"

        internal fun defaultFactory(owner: ViewModelStoreOwner): Factory =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: NewInstanceFactory.instance
    }
}
