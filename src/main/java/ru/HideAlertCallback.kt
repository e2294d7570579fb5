/*
 * A callback that dismisses the dialog it holds and always answers true.
 */
package ru

import androidx.fragment.app.DialogFragment

/**
 * What the location alert asks before it hides itself once the location is there (written from
 * its caller): the sheet that hosts it closes instead.
 */
class HideAlertCallback(private val dialog: DialogFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        dialog.dismiss()
        // true is returned unconditionally, whatever the dismiss call did.
        return true
    }
}
