// Stand-in for Compose foundation's LazyListIntervalContent under the name listing.ListContent: the items a lazy list's DSL added, as their count and content.
package listing

class ListContent(val itemCount: Int = 0, val itemContent: (Int) -> Any? = {})
