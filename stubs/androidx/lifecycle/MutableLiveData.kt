// Stand-in for AndroidX MutableLiveData: a LiveData whose value can be set.
package androidx.lifecycle

/**
 * There is no postValue here, unlike AndroidX MutableLiveData, which has one for setting a value
 * from other threads.
 */
open class MutableLiveData<T> : LiveData<T> {
    constructor() : super()
    constructor(value: T) : super() { setValue(value) }

    public override fun setValue(value: T) = super.setValue(value)
}
