// Stand-in for AndroidX LiveData: a value observed by lifecycle owners while they are at least STARTED.
package androidx.lifecycle

open class LiveData<T> {
    private object NotSet

    private var data: Any? = NotSet
    private var version = 0
    private val observers = LinkedHashMap<Observer<in T>, Wrapper>()

    private inner class Wrapper(val owner: LifecycleOwner?, val observer: Observer<in T>) : LifecycleEventObserver {
        var lastVersion = 0
        val active: Boolean
            get() = owner == null || owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) removeObserver(observer) else dispatch(this)
        }
    }

    @Suppress("UNCHECKED_CAST")
    open val value: T?
        get() = if (data === NotSet) null else data as T?

    /** Delivers the current value to the observer once its owner is started, and every later value. */
    open fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val wrapper = Wrapper(owner, observer)
        // Adding the same observer again only replaces its wrapper here, unlike AndroidX, which
        // ignores a repeat with the same owner and throws for a different owner.
        observers[observer] = wrapper
        owner.lifecycle.addObserver(wrapper)
    }

    open fun observeForever(observer: Observer<in T>) {
        val wrapper = Wrapper(null, observer)
        observers[observer] = wrapper
        dispatch(wrapper)
    }

    open fun removeObserver(observer: Observer<in T>) {
        observers.remove(observer)?.let { it.owner?.lifecycle?.removeObserver(it) }
    }

    protected open fun setValue(value: T) {
        data = value
        version++
        observers.values.toList().forEach { dispatch(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatch(wrapper: Wrapper) {
        if (data === NotSet || !wrapper.active || wrapper.lastVersion >= version) return
        wrapper.lastVersion = version
        wrapper.observer.onChanged(data as T)
    }
}
