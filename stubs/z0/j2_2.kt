// Stand-in for Material 3's SheetState under the minifier's name (z0.j2_2): whether the modal sheet is shown; show() opens it.
package z0

class j2_2(initiallyVisible: Boolean = false) {
    var isVisible: Boolean = initiallyVisible
        private set

    /**
     * Sets visible at once; Material 3's show() suspends while the sheet animates open.
     */
    suspend fun show() {
        isVisible = true
    }
}
