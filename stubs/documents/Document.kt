// Stand-in for a document of keyed items under the names documents.*.
package documents

class KeyedItem(val key: keys.ItemKey)

class Document(val items: List<Any?>)
