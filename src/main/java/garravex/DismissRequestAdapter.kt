package garravex

import app.navigation2.PopBackStackUpTo

class DismissRequestAdapter(
    private val kind: Int,
    private val receiver: JoinFleetViewModel
): () -> Unit {

    override fun invoke() {
        // 1 is the positive button, every other kind dismisses the dialog
        when (kind) {
            1 -> receiver.onPositiveButtonClick()
            else -> receiver.navigator.launchEvent(PopBackStackUpTo("joinFleetRoute/{argumentPlaceholder}", true, null, false, 12))
        }
    }
}
