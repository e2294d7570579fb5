package zip

import java.io.IOException
import kotlin.jvm.internal.Ref

class Zip64ExtraHandler(
    // Set once a zip64 extra field has been read.
    val zip64: Ref.BooleanRef,
    // Smallest data size the zip64 extra field may have.
    val minSize: Long,
    // Values from the regular header, replaced by those of the Zip64 Extended Information Extra Field, if any.
    val size: Ref.LongRef,
    source: filesystem.D_2,
    val csize: Ref.LongRef,
    val headerOffset: Ref.LongRef
) : (Int, Long) -> Unit {
    val f: qe.l_2 = source

    override operator fun invoke(headerId: Int, dataSize: Long) {
        // 1 is the header id of the zip64 extended information extra field.
        if (headerId != 1) {
            return
        }
        // A second zip64 extra field in the same header is rejected rather than overwriting the
        // first.
        if (zip64.element) {
            throw IOException("bad zip: zip64 extra repeated")
        }
        zip64.element = true
        // The flag is set before this check, so a too-short field still counts as seen.
        if (dataSize < minSize) {
            throw IOException("bad zip: zip64 extra too short")
        }
        // Up to 3 uint64s to be read.
        // Each one is only read where the regular header holds 0xffffffff.
        size.element = if (size.element == 0xffffffffL) {
            f.q0()
        } else {
            size.element
        }

        csize.element = if (csize.element == 0xffffffffL) {
            f.q0()
        } else {
            csize.element
        }

        headerOffset.element = if (headerOffset.element == 0xffffffffL) {
            f.q0()
        } else {
            headerOffset.element
        }
    }
}
