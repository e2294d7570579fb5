package app.signup.combine

// Wraps a two-argument function reference so it can be used where a suspending one is expected.
class FunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? {
        // The continuation argument is dropped, so the wrapped function runs synchronously and
        // never suspends.
        return (receiver as Function2<Any?, Any?, Any?>).invoke(first, second)
    }
}
