// Stand-in for AndroidX SavedStateHandle under its minified name, as compiled-form view models read their arguments (b is get).
package androidx.lifecycle

open class w0_2(initialState: Map<String, Any?>) : SavedStateHandle(initialState) {
    fun b(key: String): Any? = get<Any?>(key)

    /** set(key, value) */
    fun <T> d(value: T, key: String) = set(key, value)
}
