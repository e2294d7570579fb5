// Stand-in for Compose's IntSize.equals on its packed Long form under the facade units.PackedSizes.
package units

object PackedSizes {
    @JvmStatic fun equal(first: Long, second: Long): Boolean = first == second
}
