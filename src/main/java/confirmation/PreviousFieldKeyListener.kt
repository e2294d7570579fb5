/*
 * Listens for key events on a code field and consumes a delete press only when that field is
 * already empty.
 */
package confirmation

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/**
 * Delete in an empty code field steps back: the previous field is cleared and takes the focus.
 */
class PreviousFieldKeyListener(
    private val current: EditText,
    private val previous: EditText,
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down of delete counts, so one press acts once; other keys return false and
        // reach the field.
        if (keyCode != KeyEvent.KEYCODE_DEL || event.action != KeyEvent.ACTION_DOWN) return false
        // In a non-empty field, delete goes through and removes the field's own character.
        if (current.text.isNotEmpty()) return false
        previous.setText("")
        previous.requestFocus()
        return true
    }
}
