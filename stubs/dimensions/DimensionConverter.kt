// Stand-in for Compose UI's Int.dp in compiled form under the name the dialog screen calls: the number as a dp value.
package dimensions

object DimensionConverter {
    @JvmStatic fun toUnit(value: Int): Float = value.toFloat()
}
