// Stand-in for a compiled-form content lambda under the minifier's name unnamed.F_2 (kind 6: Stripe's card form over its view model and state): the first commit lacks the form, nothing is drawn.
package unnamed

class F_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
