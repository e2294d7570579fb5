// Stand-in for a minified keyed value under the name ab.T0_2: its key (a), compared by a sorting step.
package ab

class T0_2(@JvmField val a: Any?)
