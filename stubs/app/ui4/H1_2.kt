// Stand-in for a minified search field's controller (app.ui4.H1_2): j(focused) records focus, q() is the item picked, m(text) sets the text.
package app.ui4

import kotlinx.coroutines.flow.MutableStateFlow

open class H1_2 {
    class Item(val name: String)

    @JvmField val text = MutableStateFlow("")
    @JvmField val focused = MutableStateFlow(false)
    @JvmField val picked = MutableStateFlow<Item?>(null)

    fun j(isFocused: Boolean) {
        focused.value = isFocused
    }

    fun q(): Item? = picked.value

    fun m(value: String) {
        text.value = value
    }
}
