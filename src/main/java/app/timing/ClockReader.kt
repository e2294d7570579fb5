package app.timing

import kotlin.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [System.currentTimeMillis].
 */
class ClockReader(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function0<Any?> {
    /**
     * A single shared instance is enough because the reference holds no state of its own.
     */
    companion object {
        /**
         * A reusable function representing the system wall-clock in
         * milliseconds.
         */
        @JvmField
        val CurrentTime = ClockReader(
            0,
            System::class.java,
            "currentTimeMillis",
            "currentTimeMillis()J",
            0,
        )
    }

    /**
     * The boxed Long is returned because Function0 here is declared over Any?.
     */
    override fun invoke(): Any? {
        // Defers to the static function but can be referenced polymorphically.
        return System.currentTimeMillis()
    }
}
