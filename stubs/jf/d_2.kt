// Stand-in for a compiled-form function reference under the minifier's name jf.d_2 (kotlin's FunctionReferenceImpl of one argument): the join-fleet view model's onAccessCodeChange.
package jf

/**
 * Equality here is by identity only, while Kotlin's FunctionReferenceImpl compares owner, name,
 * signature and bound receiver.
 */
class d_2(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Function1<String, Unit> {
    override fun invoke(value: String) = (receiver as k_2).onAccessCodeChange(value)
}
