// Stand-in for Compose foundation's lazy item content under the name common.LazyItems: the item runs under its key's saved state.
package common

import androidx.compose.runtime.Composer

object LazyItems {
    @JvmStatic fun itemContent(provider: lazylayout.ItemProvider, stateHolder: lazylayout.LazySaveableStateHolder, index: Int, key: Any?, composer: Composer, changed: Int) {
        val holder = stateHolder.wrappedHolder.getValue() as? lazylayout.SaveableStateHolder ?: lazylayout.SaveableStateHolder()
        holder.provide(key) { provider.item(index, key, composer, 0) }
    }
}
