/*
 * Stores every argument for OtpFields.otpField and makes that same call each time it is invoked.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import otp.OtpFields

class OtpFieldLambda(
    val isEnabled: Boolean,
    val state: OtpInputState,
    val modifier: Modifier,
    val shape: Shape,
    val textStyle: TextStyle,
    val width: Float,
    val height: Float,
    val value: String,
    val style: OtpFieldStyle,
    val focusRequester: FocusRequester,
    val flags: Int,
    val mask: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * changed is ignored: the stored flags, with 1 OR'ed in, pass through updateChangedFlags, and
     * mask is forwarded unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        OtpFields.otpField(
            isEnabled,
            state,
            modifier,
            shape,
            textStyle,
            width,
            height,
            value,
            style,
            focusRequester,
            composer,
            updateChangedFlags(flags or 1),
            mask,
        )
    }
}
