// Stand-in for Compose's PopupLayout: the popup's view, added to the window by its effect and dismissed by its disposer.
package popup

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.ui.unit.LayoutDirection

class PopupLayout(context: Context) : FrameLayout(context) {
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val params = WindowManager.LayoutParams()
    var onDismissRequest: Function0<Any?>? = null
        private set
    var direction: LayoutDirection = LayoutDirection.Ltr
        private set

    fun update(onDismissRequest: Function0<Any?>, direction: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.direction = direction
    }

    fun dismiss() {
        windowManager.removeViewImmediate(this)
    }
}
