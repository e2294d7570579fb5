/*
 * A delegated property backed by a SavedStateHandle and keyed by the property's name, so its value
 * lives as long as the handle's other entries.
 */
package util

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property kept in this handle under its own name; [initial] gives its value until one is set. */
fun <T> SavedStateHandle.savedStateProperty(initial: () -> T): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            if (contains(property.name)) get<T>(property.name) as T else initial()

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = set(property.name, value)
    }
