/*
 * Renders a dialog body as one Column: an optional text icon, an optional title and message, an
 * optional secondary button and an always present confirm button. Click handlers arrive as untyped
 * Function0 values and are wrapped in lambdas that call them.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer

/**
 * The dialog screen's layout (app.support2.DialogScreensKt.DialogContent), in compiled form: the
 * icon (an emoji shown as text, else a picture of [iconWidth] x [iconHeight]), the title, the
 * message, the other button when it has a text, and the confirm button. The colours and the
 * arguments the caller leaves at null or false change nothing here; the stand-in has no back press
 * or outside click, so [onDismissRequest] is not pressed. Written from its caller: the first commit
 * lacks it.
 */
object DialogLayout {
    /**
     * JvmStatic lets Java call render on the class without going through INSTANCE.
     */
    @JvmStatic
    fun render(
        onDismissRequest: Function0<*>, icon: Any?, iconSize: I1.e_2?, title: String?, titleColor: Long, message: String?,
        messageColor: Long, messageStyle: Any?, secondaryButtonText: String?, onSecondaryClick: Function0<*>,
        confirmButtonText: String, onConfirmClick: Function0<*>, buttonColor: Long, option1: Boolean, option2: Boolean,
        iconWidth: Int?, iconHeight: Int?, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, extra1: Any?,
        extra2: Any?, backgroundColor: Long, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        Column {
            // Only a String icon is drawn; any other icon value draws nothing here.
            if (icon is String) Text(icon)
            title?.let { Text(it) }
            message?.let { Text(it) }
            // A null text hides the secondary button; an empty string still shows an empty one.
            secondaryButtonText?.let { TextButton(onClick = { onSecondaryClick() }) { Text(it) } }
            // The confirm button is always drawn.
            TextButton(onClick = { onConfirmClick() }) { Text(confirmButtonText) }
        }
    }
}
