package app.flow6

// Function that returns its argument unchanged.
object IdentityLambda : Function1<Any?, Any?> {
    /**
     * Returns the same reference it was given; the value is not copied.
     */
    override fun invoke(p1: Any?): Any? = p1
}
