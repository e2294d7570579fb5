// Stand-in for Stripe's Country under the minifier's name (xa.c_2): a is its code, b its name.
package xa

class c_2(@JvmField val a: String, @JvmField val b: String)
