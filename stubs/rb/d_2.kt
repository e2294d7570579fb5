// Stand-in for a compiled-form function reference under the minifier's name rb.d_2 (kotlin's FunctionReferenceImpl of one argument): calls the named method of its receiver.
package rb

class d_2(arity: Int, private val receiver: Any?, owner: Class<*>, private val name: String, signature: String, flags: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        receiver!!.javaClass.methods.first { it.name == name && it.parameterCount == 1 }.invoke(receiver, p1)
    }
}
