// Stand-in for Stripe customer sheet's screens under the names sheetscreens.*: a screen says whether it shows a back button; the saved methods screen is the first.
package sheetscreens

abstract class SheetScreen {
    abstract fun hasBackNavigation(): Boolean
}

class SavedMethodsScreen : SheetScreen() {
    override fun hasBackNavigation(): Boolean = false
}
