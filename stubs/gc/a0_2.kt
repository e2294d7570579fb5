// Stand-in for Stripe's ResolvableString of an id under the minifier's name gc.a0_2: the string id (a) and its format arguments (b).
package gc

class a0_2(@JvmField val a: Int, @JvmField val b: Array<Any?>?)
