/*
 * Collector that turns each emitted number into an index, picks that element from source.b when
 * kind is 0 or from source.a.g() otherwise, and emits it downstream.
 */
package app.ui4

class IndexedItemCollector(
    @JvmField val downstream: be.j_2<Any?>,
    @JvmField val source: Q_2,
    @JvmField val kind: Int,
) : be.j_2<Any?> {
    override suspend fun emit(value: Any?) {
        val index = (value as Number).toInt()
        when (kind) {
            0 -> {
                downstream.emit(source.b[index])
            }

            else -> {
                downstream.emit(source.a.g()[index])
            }
        }
    }
}
