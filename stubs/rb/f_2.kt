// Stand-in for Stripe's address element content lambda under the minifier's name rb.f_2 (the navigation host of its screens): the first commit lacks those screens, so it shows nothing.
package rb

class f_2(@JvmField val a: P3.I_2, @JvmField val b: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {}
}
