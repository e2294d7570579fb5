// Stand-in for a minified screen state under the name Hb.L0_2: c tells whether it is loading.
package Hb

class L0_2(@JvmField val c: Boolean)
