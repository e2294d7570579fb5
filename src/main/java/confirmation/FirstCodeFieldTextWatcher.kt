/*
 * Keeps a code field to a single character by remembering where the last edit ended and keeping
 * only the character just before that point.
 */
package confirmation

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps the first code field at one digit: when a second character lands in it (the field's digit
 * was not replaced), only the newly typed one stays.
 */
class FirstCodeFieldTextWatcher : TextWatcher {
    private var cursor = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        cursor = start + count
    }

    override fun afterTextChanged(s: Editable?) {
        if (s == null || s.length <= 1) return
        // For example, with "3" in the field, typing 7 after it gives start 1 and count 1, so
        // cursor is 2 and s[1], the '7', stays.
        val typed = s[(cursor - 1).coerceIn(0, s.length - 1)]
        // Replacing the text re-enters this watcher, which then returns at once because the length
        // is 1.
        s.replace(0, s.length, typed.toString())
    }
}
