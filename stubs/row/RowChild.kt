// Stand-in for Compose's measured row child (a Placeable): its size.
package row

class RowChild(val width: Int = 0, val height: Int = 0)
