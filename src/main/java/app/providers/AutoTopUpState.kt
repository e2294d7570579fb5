/*
 * A one-method interface through which a caller reads a state's present value, of any type.
 */
package app.providers

/** A state that a provider lambda reads: [current] is its value now (ProviderLambda hands out either). */
interface AutoTopUpState {
    fun current(): Any?
}
