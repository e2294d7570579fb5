// Compose's geometry helper under the minifier's name: a float written with one decimal, as Size's toString shows it.
package app.dimension

object DimensionConverter {
    fun format(value: Float): String {
        val scaled = Math.round(value * 10.0)
        return (scaled / 10.0).toString()
    }
}
