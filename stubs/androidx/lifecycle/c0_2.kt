// Stand-in for AndroidX MediatorLiveData under its minified name androidx.lifecycle.c0_2, with the pending flag [b] of the single-event live data that Zendesk's messaging UI observes once per value.
package androidx.lifecycle

import java.util.concurrent.atomic.AtomicBoolean

/**
 * addSource (d) observes the source forever here, unlike AndroidX MediatorLiveData, which follows
 * its sources only while it has active observers.
 */
@Suppress("UNCHECKED_CAST")
class c0_2(kind: Int) : MutableLiveData<Any?>() {
    /** Set by each new value, cleared by the observer that takes it (app.chat.OnceObserver). */
    @JvmField
    val b: Any = AtomicBoolean(false)

    /** setValue. */
    fun c(value: Any?) {
        (b as AtomicBoolean).set(true)
        setValue(value)
    }

    /** addSource: [observer] gets each value of [source]. */
    fun d(source: LiveData<*>, observer: Observer<*>) {
        (source as LiveData<Any?>).observeForever(observer as Observer<Any?>)
    }
}
