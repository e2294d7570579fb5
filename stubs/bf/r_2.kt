// Stand-in for a compiled-form keyboard action lambda under the minifier's name bf.r_2: the join-fleet sheet's Done key joins (the view model's positive button).
package bf

class r_2(private val kind: Int, private val receiver: Any?) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) = (receiver as garravex.JoinFleetViewModel).onPositiveButtonClick()
}
