// Stand-in for Compose runtime's MutableVector: a growable array read by its size and content.
package collection

class ObjectVector(var content: Array<Any?> = arrayOfNulls(16), var size: Int = 0) {
    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(size * 2 + 1)
        content[size++] = element
    }

    fun remove(element: Any?): Boolean {
        val index = (0 until size).firstOrNull { content[it] == element } ?: return false
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return true
    }
}
