// Stand-in for a shrinker-merged click lambda under the name app.ui.compose.CallbackLambda: it runs the captured function.
package app.ui.compose

class CallbackLambda(@JvmField val function: () -> Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = function()
}
