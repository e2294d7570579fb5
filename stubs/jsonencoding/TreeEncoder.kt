// Stand-in for kotlinx.serialization's TreeJsonEncoder (internal): a stack of element tags, and the tree it puts elements in.
package jsonencoding

import json.JsonNode

open class TreeEncoder {
    val tags = mutableListOf<String>()
    val content = linkedMapOf<String, JsonNode>()

    open fun putElement(key: String, element: JsonNode) {
        content[key] = element
    }
}
