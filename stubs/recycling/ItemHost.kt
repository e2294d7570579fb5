// Stand-in for Compose foundation's LazyLayoutItemContentFactory under the name recycling.ItemHost: the source of its items' saveable state.
package recycling

class ItemHost(val source: Any?)
