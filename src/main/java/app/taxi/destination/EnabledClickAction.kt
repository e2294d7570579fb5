package app.taxi.destination

class EnabledClickAction(val index: Int, val onClick: () -> Unit, val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        // The click is passed on only when the row is enabled and the index is not negative.
        if (enabled && index >= 0) {
            onClick()
        }
    }
}
