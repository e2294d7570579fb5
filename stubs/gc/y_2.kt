// Stand-in for Stripe's ResolvableString of a fixed string id under the minifier's name gc.y_2: its format arguments (a.a).
package gc

class y_2(@JvmField val a: Args?) {
    class Args(@JvmField val a: Array<Any?>)
}
