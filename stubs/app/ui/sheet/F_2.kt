// Stand-in for Compose foundation's LazyStaggeredGridSlots under the minifier's name app.ui.sheet.F_2: a the lanes' positions, b their sizes.
package app.ui.sheet

class F_2(@JvmField val a: IntArray, @JvmField val b: IntArray)
