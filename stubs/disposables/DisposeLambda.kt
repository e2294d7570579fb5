// Stand-in for a shrinker-merged dispose step under the name disposables.DisposeLambda (kind 8: the host view's): nothing is held here to release.
package disposables

class DisposeLambda(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? = Unit
}
