// Stand-in for Compose foundation's lazy layout internals under the names lazylayout.* (item provider, item content factory and its cached
// item content, the measure scope, the saveable state holders): an item's content runs the provider's item under its key.
package lazylayout

import androidx.compose.runtime.Composer

/** The items of a lazy layout: their count, keys, and each item's content (LazyLayoutItemProvider). */
interface ItemProvider {
    fun getItemCount(): Int
    fun getKey(index: Int): Any?
    fun getIndex(key: Any?): Int
    fun item(index: Int, key: Any?, composer: Composer, changed: Int)
}

/** A holder that keeps each item's saved state under its key (SaveableStateHolder): the content runs as it is. */
class SaveableStateHolder {
    fun provide(key: Any?, content: () -> Unit) = content()
}

/** The lazy layout's holder of saved states; [wrappedHolder] is the remembered SaveableStateHolder. */
class LazySaveableStateHolder {
    val wrappedHolder = runtime.ComposeState(null)
}

/** Makes and caches items' content (LazyLayoutItemContentFactory). */
class ItemContentFactory(val stateHolder: LazySaveableStateHolder, val itemProvider: () -> Any?)

/** One item's cached content, with the index its key was last seen at. */
class CachedItemContent(var lastKnownIndex: Int, val key: Any?) {
    var content: Any? = null
}

/** The measure scope of a lazy layout (LazyLayoutMeasureScopeImpl). */
class LazyMeasureScope(val itemContentFactory: ItemContentFactory, val subcomposeMeasureScope: layout.SubcomposeMeasureScope)
