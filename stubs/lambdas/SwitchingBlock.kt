// Stand-in for a shrinker-merged block under the name lambdas.SwitchingBlock; kind 16 draws the coordinator on the canvas.
package lambdas

class SwitchingBlock(val kind: Int, val a: Any?, val b: Any?) : () -> Any? {
    override fun invoke(): Any? = if (kind == 16) (a as nodes.Coordinator).draw(b as androidx.compose.ui.graphics.drawscope.Canvas) else Unit
}
