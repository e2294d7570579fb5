package app.profile

/**
 * Kind 0 selects BarStyle.FIRST; every other value selects BarStyle.SECOND.
 */
internal class DispatchAction(
    private val owner: SystemBarsViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val mode = if (kind == 0) BarStyle.FIRST else BarStyle.SECOND
        owner.applyBarColor(color = null, style = mode)
    }
}
