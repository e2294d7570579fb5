/*
 * A navigation-aware base class whose content() builds the general error dialog from localized
 * keys and a fixed emoticon.
 */
package rw

import gt.NavigationHelper
import localization.LocalizedStrings
import os.DialogContent

/**
 * The general error dialog's model: what it shows when a call failed for a reason the server did
 * not explain. [E] is the app's event type and [R] its repository.
 */
abstract class GeneralErrorViewModel<E, R> : NavigationHelper() {

    /**
     * Builds a new DialogContent with fresh string lookups on every call; nothing is cached here.
     */
    fun content(): DialogContent = DialogContent(
        message = LocalizedStrings["general.error.message"],
        confirmButton = LocalizedStrings["alert.ok"],
        emoticon = "\u2757",
    )
}
