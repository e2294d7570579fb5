// Stand-in for Stripe's verification state under the name the code imports (errors.ErrorEnvelope): its failure (error), remembered, fresh, or bare with the step it was at (chainSequence).
package errors

sealed class ErrorEnvelope {
    abstract val error: Throwable?

    class Remembered(override val error: Throwable?) : ErrorEnvelope()
    class Fresh(override val error: Throwable? = null) : ErrorEnvelope()
    class Bare(val chainSequence: Int, override val error: Throwable? = null) : ErrorEnvelope()
}
