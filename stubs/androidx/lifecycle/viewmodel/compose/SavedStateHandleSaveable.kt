// Stand-in for AndroidX Lifecycle's saveable state delegate: the state made by init is kept in the handle under the property's name.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@RequiresOptIn
annotation class SavedStateHandleSaveableApi

/**
 * The MutableState object itself is stored under the property name here; AndroidX saves its value
 * through a Saver and a saved state provider.
 */
@SavedStateHandleSaveableApi
fun <T, M : MutableState<T>> SavedStateHandle.saveable(init: () -> M): PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, T>> =
    PropertyDelegateProvider { _, property ->
        val state = get<M>(property.name) ?: init().also { set(property.name, it) }
        object : ReadWriteProperty<Any?, T> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): T = state.value
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) { state.value = value }
        }
    }
