package app.ui3

import java.util.UUID
import kotlin.jvm.internal.Lambda

// Variant 0 yields a random UUID string, the other variants yield null
class UuidProvider(val switchId: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (switchId) {
            // A new random UUID is made on each call.
            0 -> return UUID.randomUUID().toString()
            else -> return null
        }
    }

    companion object {
        /**
         * switchId 1 and 2 both return null, so the two null providers behave the same.
         */
        @JvmField
        val UUID_PROVIDER = UuidProvider(0)

        @JvmField
        val NULL_PROVIDER = UuidProvider(1)

        @JvmField
        val EMPTY_PROVIDER = UuidProvider(2)
    }
}
