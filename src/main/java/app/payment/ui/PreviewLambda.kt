/*
 * Wraps one of several Boolean-taking composables as a (Composer, Int) function so it can be
 * invoked again later with the captured enabled value. The kind value chooses which call runs, and
 * every branch forwards the same arguments.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.payment.sheet.PaymentSheetKt
import app.support2.AppHelpers
import app.support2.ButtonKt
import app.support2.ComposeUtilsKt

class PreviewLambda(
	private val enabled: Boolean,
	private val changed: Int,
	private val kind: Int,
) : (Composer, Int) -> Unit {
	// Recomposition passes the captured [changed] flags on; [flags] is not read.
	override fun invoke(composer: Composer, flags: Int) {
		// Kinds 1 and 2 reach the same call, as do kinds 3 and 4. Any kind outside 0 to 5,
		// including a negative one, falls through to ButtonPreview.
		when (kind) {
			// Or-ing 1 into changed sets its low bit, so a captured changed of 4 is sent to
			// updateChangedFlags as 5.
			0 -> PaymentSheetKt.PaymentSheetPreview(enabled, composer, updateChangedFlags(changed or 1))
			1 -> ComposeUtilsKt.drawIconIfVisible(enabled, composer, updateChangedFlags(changed or 1))
			2 -> ComposeUtilsKt.drawIconIfVisible(enabled, composer, updateChangedFlags(changed or 1))
			3 -> kotlin.jvm.internal.D_2.S(enabled, composer, updateChangedFlags(changed or 1))
			4 -> kotlin.jvm.internal.D_2.S(enabled, composer, updateChangedFlags(changed or 1))
			5 -> AppHelpers.EmptyState(enabled, composer, updateChangedFlags(changed or 1))
			else -> ButtonKt.ButtonPreview(enabled, composer, updateChangedFlags(changed or 1))
		}
	}
}
