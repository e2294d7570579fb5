// Stand-in for Compose foundation's StaggeredGridCells.Fixed under the minifier's name app.ui.sheet.M_2: a is the count of lanes.
package app.ui.sheet

class M_2(@JvmField val a: Int) : N_2
