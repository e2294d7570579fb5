/*
 * Runs one of four actions on its argument by mode, using offset and payload as fixed operands. It
 * stores into an array slot, inserts a collection into a list, passes offset to a block info, or
 * starts a timer and returns d.c_2 of it.
 */
package tormevan.rider.ui

import android.os.CountDownTimer
import kotlin.jvm.internal.Lambda

/**
 * Lambda whose behaviour is chosen by [mode]: stores a placeable, inserts into a list,
 * forwards an index, or starts a timer.
 */
class ListLambda : Lambda<Any?>, (Any?) -> Any? {

    @JvmField
    val mode: Int

    @JvmField
    val offset: Int

    @JvmField
    val payload: Any?

    constructor(offset: Int, payload: Any?, mode: Int) : super(1) {
        this.mode = mode
        this.offset = offset
        this.payload = payload
    }

    constructor(payload: Any?, offset: Int, mode: Int) : super(1) {
        this.mode = mode
        this.payload = payload
        this.offset = offset
    }

    override fun invoke(p1: Any?): Any? =
        when (mode) {
            0 -> {
                val z = p1 as m1.Z_2
                val array = payload as Array<m1.Z_2?>

                // Writes at offset + 1, so the array needs at least offset + 2 slots; for example,
                // offset 3 stores at index 4.
                array[offset + 1] = z
                Unit
            }

            1 -> {
                val list = p1 as MutableList<Any?>
                // addAll needs offset in 0..list.size or it throws IndexOutOfBoundsException; its
                // Boolean result is returned.
                val collection = payload as Collection<Any?>

                (list.addAll(offset, collection))
            }

            2 -> {
                val lazyListChildrenBlockInfo = payload as X0.f_2

                (lazyListChildrenBlockInfo as X0.h_2).b(offset)
                Unit
            }

            else -> {
                val defaultTimerAutoDispose = payload as H0.h0_2
                val timer: CountDownTimer = pf.t_2(defaultTimerAutoDispose, offset)
                timer.start()
                d.c_2(16, timer)
            }
        }
}
