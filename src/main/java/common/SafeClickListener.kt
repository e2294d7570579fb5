/*
 * Click listener that ignores repeated taps within an interval and skips the action once the
 * fragment's view is gone.
 */
package common

import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment

/** Runs [action] on a click while [fragment] has a view, at most once in [intervalMs] (a double tap acts once). */
class SafeClickListener(
    private val action: () -> Unit,
    private val fragment: Fragment,
    private val intervalMs: Long = 600,
) : View.OnClickListener {
    /**
     * Time of the last accepted click on the elapsedRealtime clock; 0 means no click has been
     * accepted yet.
     */
    private var last = 0L

    override fun onClick(v: View) {
        // elapsedRealtime counts from boot and is unaffected by wall-clock changes.
        val now = SystemClock.elapsedRealtime()
        // The first click always runs. With the default 600 ms, clicks at 1000 and 1400 ms give
        // 400 < 600, so the second is dropped.
        if (last != 0L && now - last < intervalMs) return
        last = now
        // The time is recorded before this check, so a click made while the fragment has no view
        // still starts a new interval.
        if (fragment.view != null) action()
    }
}

/** Pads [view] (a toolbar) below the status bar. */
fun applyTopInsets(view: View) = ui.setupStatusBar(view)
