// Stand-in for Compose foundation's LazyItemScopeImpl under the name listing.ListItemScope: the scope a lazy list's item content runs in.
package listing

class ListItemScope
