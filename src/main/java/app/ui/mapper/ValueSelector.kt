/*
 * Maps an ItemModel to its value; VALUE_SELECTOR is a shared instance.
 */
package app.ui.mapper

import app.flow.ItemModel

class ValueSelector : (ItemModel) -> Any? {
    override operator fun invoke(item: ItemModel): Any? {
        return item.value
    }
}

val VALUE_SELECTOR = ValueSelector()
