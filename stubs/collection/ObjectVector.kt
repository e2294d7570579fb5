// Stand-in for Compose runtime's MutableVector: a growable array read by its size and content.
package collection

class ObjectVector(var content: Array<Any?> = arrayOfNulls(16), var size: Int = 0) {
    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(size * 2 + 1)
        content[size++] = element
    }
}
