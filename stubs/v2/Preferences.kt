// Stand-in for AndroidX DataStore's Preferences: an immutable map of keys to stored values.
package v2

class Preferences(val values: Map<String, Any?> = emptyMap()) {
    operator fun get(key: String): Any? = values[key]

    fun with(key: String, value: Any?): Preferences =
        Preferences(values.toMutableMap().apply { if (value == null) remove(key) else put(key, value) })

    override fun equals(other: Any?) = other is Preferences && other.values == values
    override fun hashCode() = values.hashCode()
    override fun toString() = values.toString()
}
