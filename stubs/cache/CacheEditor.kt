// Stand-in for a disk cache's editor under the name cache.CacheEditor: an editor whose write failed is marked as having errors.
package cache

class CacheEditor {
    var hasErrors = false
}
