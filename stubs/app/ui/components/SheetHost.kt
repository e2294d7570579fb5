// Stand-in for Stripe's bottom sheet state under the minifier's name app.ui.components.SheetHost: hide() closes the sheet.
package app.ui.components

class SheetHost {
    var isVisible: Boolean = true
        private set

    suspend fun hide() {
        isVisible = false
    }
}
