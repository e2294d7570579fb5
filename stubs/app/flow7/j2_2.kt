// Stand-in for Material's ModalBottomSheetState under the minifier's name (app.flow7.j2_2): whether the sheet is shown; c() hides it.
package app.flow7

class j2_2(initiallyVisible: Boolean = false) {
    var isVisible: Boolean = initiallyVisible
        private set

    /** ModalBottomSheetState.hide. */
    suspend fun c() {
        isVisible = false
    }

    /** ModalBottomSheetState.hide as the subscriptions route check calls it: the sheet closes. */
    suspend fun e() {
        isVisible = false
    }

    /** ModalBottomSheetState.show: the sheet opens. */
    suspend fun show() {
        isVisible = true
    }
}
