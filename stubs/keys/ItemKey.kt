// Stand-in for an item's key under the name keys.ItemKey.
package keys

data class ItemKey(val value: String)
