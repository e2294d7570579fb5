/*
 * Reacts to each clipboard change by looking in the first clip item's text for a standalone
 * six-digit number.
 */
package confirmation

import android.content.ClipboardManager
import android.content.Context
import tormevan.app.features.phoneconfirmation.PhoneConfirmationFragment

/**
 * Fills the code fields when a six-digit code is copied (e.g. from the SMS): the first run of six
 * digits in the copied text goes to [fragment]; other clips are left alone.
 */
class ClipboardCodeListener(private val fragment: PhoneConfirmationFragment) : ClipboardManager.OnPrimaryClipChangedListener {
    override fun onPrimaryClipChanged() {
        // Does nothing while the fragment has no view, e.g. before its view is created or after it
        // is destroyed.
        if (fragment.view == null) return
        val clip = fragment.clipboardManager.primaryClip ?: return
        if (clip.itemCount == 0) return
        val text = clip.getItemAt(0).coerceToText(fragment.context as Context?)?.toString() ?: return
        // The lookarounds reject digits next to the match, so "1234567" yields nothing while "code
        // 123456." yields "123456".
        val code = Regex("(?<!\\d)\\d{6}(?!\\d)").find(text)?.value ?: return
        fragment.fillCode(code)
    }
}
