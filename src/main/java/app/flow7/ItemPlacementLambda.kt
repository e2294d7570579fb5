/*
 * Calls m1.Y_2.d once for each element of five lists, in a fixed order from the first list to the
 * fifth. Each call gets the scope, the element cast to m1.Z_2, and an x and y chosen for that
 * list. The lists are stored as given and not copied, so later changes to the caller's lists show
 * up in the next call.
 */
package app.flow7

import kotlin.jvm.internal.Lambda

/**
 * Places five groups of placeables: the first below [startOffset], the second at the top and the
 * others measured up from [height].
 */
class ItemPlacementLambda(
    firstGroup: ArrayList<*>,
    secondGroup: ArrayList<*>,
    thirdGroup: ArrayList<*>,
    fourthGroup: ArrayList<*>,
    fifthGroup: ArrayList<*>,
    @JvmField val startOffset: Int,
    @JvmField val height: Int,
    @JvmField val spacing: Int,
    @JvmField val firstOffset: Int?,
    @JvmField val insets: O2.L_2?,
    @JvmField val secondOffset: Int?,
) : Lambda<Unit>(1), (m1.Y_2) -> Unit {

    @JvmField
    val firstGroup: List<*> = firstGroup

    @JvmField
    val secondGroup: List<*> = secondGroup

    @JvmField
    val thirdGroup: List<*> = thirdGroup

    @JvmField
    val fourthGroup: List<*> = fourthGroup

    @JvmField
    val fifthGroup: List<*> = fifthGroup

    override operator fun invoke(scope: m1.Y_2) {
        val firstSize = firstGroup.size
        for (i in 0 until firstSize) {
            m1.Y_2.d(scope, firstGroup[i] as m1.Z_2, 0, startOffset)
        }
        val secondSize = secondGroup.size
        for (i in 0 until secondSize) {
            m1.Y_2.d(scope, secondGroup[i] as m1.Z_2, 0, 0)
        }
        val size = thirdGroup.size
        for (i in 0 until size) {
            val placeable = thirdGroup[i] as m1.Z_2
            // Example: height 800 and spacing 56 give y 744 for every element of the third list.
            m1.Y_2.d(scope, placeable, 0, height - spacing)
        }
        val fourthSize = fourthGroup.size
        for (i in 0 until fourthSize) {
            // A null firstOffset counts as 0, which puts these elements at y equal to height. The
            // same holds for secondOffset below.
            m1.Y_2.d(scope, fourthGroup[i] as m1.Z_2, 0, height - (firstOffset ?: 0))
        }
        val fifthSize = fifthGroup.size
        for (i in 0 until fifthSize) {
            // Only the fifth list gets a nonzero x. It is field a of insets, or 0 when insets is
            // null.
            val left = insets?.a ?: 0
            m1.Y_2.d(scope, fifthGroup[i] as m1.Z_2, left, height - (secondOffset ?: 0))
        }
    }
}
