/*
 * Binds one item to a callback so that a click passes the item on; kind does not change what
 * invoke does.
 */
package app.taxi.nav

/**
 * A list row's click: hands the row's item to the list's callback. Written from its caller
 * (app.renlalor.layout.RideAndAreaContentLambda: kind 16 an area's row, 17 a scheduled ride's icon).
 */
class ItemClickLambda(
    @JvmField val kind: Int,
    @JvmField val onItemClick: (Any?) -> Any?,
    @JvmField val item: Any?,
) : () -> Unit {
    override fun invoke() {
        onItemClick(item)
    }
}
