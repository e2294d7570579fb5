/*
 * Holds everything the API error dialog needs, all of it optional, and offers two extra
 * constructors that map other call shapes onto the primary one. The mask constructor follows
 * Kotlin's default-argument convention, with one bit per parameter in declaration order. For
 * example, mask 9 (bits 1 and 8) resets title and message to null and keeps every other argument.
 * The confirmation constructor renames its parameters onto the primary fields and then stores the
 * confirm callback. That callback sits outside the primary constructor, so equals, hashCode, copy
 * and toString never see it.
 */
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
) {
    /** The compiled default-argument form Java callers use: a set bit of [mask] keeps that argument's default. */
    constructor(
        title: String?, messageKey: String?, icon: DialogIcon?, message: String?, titleKey: String?,
        buttonText: String?, buttonKey: String?, secondaryButtonKey: String?, showIcon: Boolean,
        secondaryButtonText: String?, dismissible: Boolean, tag: String?, mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) null else title,
        if (mask and 2 != 0) null else messageKey,
        if (mask and 4 != 0) null else icon,
        if (mask and 8 != 0) null else message,
        if (mask and 16 != 0) null else titleKey,
        if (mask and 32 != 0) null else buttonText,
        if (mask and 64 != 0) null else buttonKey,
        if (mask and 128 != 0) null else secondaryButtonKey,
        if (mask and 256 != 0) false else showIcon,
        if (mask and 512 != 0) null else secondaryButtonText,
        if (mask and 1024 != 0) false else dismissible,
        if (mask and 2048 != 0) null else tag,
    )

    /**
     * The confirmation form the Compose version's clicks build: the icon, the confirm and cancel
     * buttons' keys and a literal message go to this dialog's icon, button keys and message;
     * [onConfirmation] is kept for the confirm button.
     */
    constructor(
        messageKey: String? = null, iconOverride: DialogIcon? = null, titleKey: String? = null,
        confirmTextKey: String? = null, onConfirmation: (() -> Unit)? = null, cancelTextKey: String? = null,
        messageText: String? = null,
    ) : this(
        messageKey = messageKey, icon = iconOverride, message = messageText, titleKey = titleKey,
        buttonKey = confirmTextKey, secondaryButtonKey = cancelTextKey,
    ) {
        // This runs after the property initializer below has set null, so the callback is kept.
        // copy() goes through the primary constructor and leaves it null.
        this.onConfirmation = onConfirmation
    }

    /** What the confirm button runs (not part of the route's arguments). */
    @Transient
    var onConfirmation: (() -> Unit)? = null
}
