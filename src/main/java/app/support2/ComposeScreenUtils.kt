package app.support2

/**
 * Initial capacity for a hash map that will hold [expectedSize] entries without rehashing at the
 * default load factor of 0.75.
 */
fun hashMapCapacity(expectedSize: Int): Int = when {
    expectedSize < 0 -> expectedSize
    expectedSize < 3 -> expectedSize + 1
    expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
    else -> Int.MAX_VALUE
}
