package tormevan.core.ui.screens.apierror

import tormevan.core.data.DialogIcon

/**
 * The API error dialog's arguments, as its route carries them: a literal text wins over its
 * translation key; without an icon, [showIcon] asks for the default one.
 */
data class DialogArgs(
    val title: String? = null,
    val messageKey: String? = null,
    val icon: DialogIcon? = null,
    val message: String? = null,
    val titleKey: String? = null,
    val buttonText: String? = null,
    val buttonKey: String? = null,
    val secondaryButtonKey: String? = null,
    val showIcon: Boolean = false,
    val secondaryButtonText: String? = null,
    val dismissible: Boolean = false,
    val tag: String? = null,
)
