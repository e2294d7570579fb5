// Kotlin's AbstractCollection and AbstractMap under the merged lambda's names.
package collectionutils

typealias BaseCollection = kotlin.collections.AbstractCollection<*>

typealias BaseMap = kotlin.collections.AbstractMap<*, *>
