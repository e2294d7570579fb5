// Stand-in for Compose's DialogProperties under the name dialog.DialogOptions.
package dialog

/**
 * Holds only the two dismiss flags; Compose's DialogProperties also carries a secure policy and
 * platform default width.
 */
class DialogOptions(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
)
