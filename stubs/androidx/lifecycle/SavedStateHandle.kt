// Stand-in for AndroidX SavedStateHandle: a view model's key/value state, seeded from the owner's arguments.
package androidx.lifecycle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class SavedStateHandle(initialState: Map<String, Any?>) {
    constructor() : this(emptyMap())

    private val values = LinkedHashMap<String, Any?>(initialState)
    private val flows = HashMap<String, MutableStateFlow<Any?>>()
    private val liveDatas = HashMap<String, MutableLiveData<Any?>>()

    operator fun contains(key: String): Boolean = values.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = values[key] as T?

    operator fun <T> set(key: String, value: T?) {
        // No type check here, unlike AndroidX, whose set runs validateValue first and throws
        // IllegalArgumentException for a value a Bundle cannot hold.
        values[key] = value
        flows[key]?.value = value
        liveDatas[key]?.setValue(value)
    }

    fun <T> remove(key: String): T? {
        @Suppress("UNCHECKED_CAST")
        val old = values.remove(key) as T?
        flows.remove(key)
        liveDatas.remove(key)
        return old
    }

    fun keys(): Set<String> = values.keys.toSet()

    /** A flow of the value under [key]; it starts at [initialValue] when the key is not set yet. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getStateFlow(key: String, initialValue: T): StateFlow<T> =
        (flows.getOrPut(key) {
            if (!values.containsKey(key)) values[key] = initialValue
            MutableStateFlow(values[key])
        } as MutableStateFlow<T>).asStateFlow()

    /** A LiveData of the value under [key]: it holds the value when set, and each later [set]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getLiveData(key: String): MutableLiveData<T> =
        liveDatas.getOrPut(key) {
            // Setting this LiveData's value does not write back to the handle here, unlike
            // AndroidX, whose saving LiveData stores each value under key.
            MutableLiveData<Any?>().also { if (values.containsKey(key)) it.setValue(values[key]) }
        } as MutableLiveData<T>

    companion object {
        private val ACCEPTABLE_CLASSES = arrayOf<Class<*>>(
            java.lang.Boolean::class.java, BooleanArray::class.java, java.lang.Double::class.java, DoubleArray::class.java,
            java.lang.Integer::class.java, IntArray::class.java, java.lang.Long::class.java, LongArray::class.java,
            String::class.java, Array<String>::class.java, android.os.Binder::class.java, android.os.Bundle::class.java,
            java.lang.Byte::class.java, ByteArray::class.java, java.lang.Character::class.java, CharArray::class.java,
            CharSequence::class.java, Array<CharSequence>::class.java, ArrayList::class.java, java.lang.Float::class.java,
            FloatArray::class.java, android.os.Parcelable::class.java, Array<android.os.Parcelable>::class.java,
            java.io.Serializable::class.java, java.lang.Short::class.java, ShortArray::class.java,
            android.util.SparseArray::class.java, android.util.Size::class.java, android.util.SizeF::class.java,
        )

        /** Whether a SavedStateHandle can keep the value (null, or one of the types a Bundle holds). */
        @JvmStatic
        fun validateValue(value: Any?): Boolean = value == null || ACCEPTABLE_CLASSES.any { it.isInstance(value) }
    }
}
