/*
 * Places the child stored in offset within a placement scope when invoked. Mode 0 puts it at
 * (size, extent), and other modes centre it in a size-by-extent area. The three-argument
 * constructor always selects mode 0.
 */
package tormevan.rider.ui

import kotlin.jvm.internal.Lambda

class PainterDrawer : Lambda<Any?>, (Any?) -> Any? {

    @JvmField
    val mode: Int

    @JvmField
    val size: Int

    @JvmField
    val offset: m1.Z_2

    @JvmField
    val extent: Int

    constructor(size: Int, offset: m1.Z_2, extent: Int, mode: Int) : super(1) {
        this.mode = mode
        this.size = size
        this.offset = offset
        this.extent = extent
    }

    constructor(offset: m1.Z_2, size: Int, extent: Int) : super(1) {
        mode = 0
        this.offset = offset
        this.size = size
        this.extent = extent
    }

    /**
     * Places [offset] at ([size], [extent]) in mode 0, otherwise centred within that area.
     */
    fun drawAt(scope: m1.Y_2) {
        when (mode) {
            0 -> m1.Y_2.d(scope, offset, size, extent)
            else -> {
                // Example: size 100 and offset.a 40 give (100 - 40) / 2f = 30f before z0; a child
                // larger than the area gives a negative value.
                val xOffset = C7.l_2.z0((size - offset.a) / 2f)
                val yOffset = C7.l_2.z0((extent - offset.b) / 2f)
                m1.Y_2.d(scope, offset, xOffset, yOffset)
            }
        }
    }

    /**
     * Places the content into the measured bounds.
     */
    override fun invoke(scope: Any?): Any? {
        drawAt(scope as m1.Y_2)
        return Unit
    }
}
