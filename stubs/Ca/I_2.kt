// Stand-in for a minified event value under the name Ca.I_2: a sub-key and whether it failed.
package Ca

data class I_2(@JvmField val a: String, @JvmField val b: Boolean)
