// Stand-in for Compose foundation's LazyLayoutItemContentFactory.CachedItemContent under the name recycling.ItemEntry: one item's content cached by its key.
package recycling

import functions.EntryFunction

class ItemEntry(val source: Any?, val content: EntryFunction, val key: Any?)
