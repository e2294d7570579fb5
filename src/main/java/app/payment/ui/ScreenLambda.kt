/*
 * Captures every argument of one PaymentSheet call so that the composable can be invoked again
 * later as a (Composer, Int) function, replaying the same view model, actions, configuration,
 * runner, title, keys and theme.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.keys.KeyBuilder
import app.payment.extraction.ExtractionRunner
import app.payment.extraction.ResolveConfig
import app.payment.sheet.PaymentSheetKt
import app.payment.form.PaymentSheetViewModel
import app.theme.SheetTheme

class ScreenLambda(
	private val viewModel: PaymentSheetViewModel,
	private val actions: PaymentSheetActions,
	private val limit: Int?,
	private val resolveConfig: ResolveConfig,
	private val runner: ExtractionRunner,
	private val title: String,
	private val keys: KeyBuilder,
	private val colors: SheetTheme,
	private val changed: Int,
) : (Composer, Int) -> Unit {
	// Recomposition passes the captured [changed] flags on; [flags] is not read.
	override fun invoke(composer: Composer, flags: Int) {
		// The arguments go through in declaration order, and a null limit is forwarded unchanged.
		// Or-ing 1 into changed sets its low bit, so 6 becomes 7.
		PaymentSheetKt.PaymentSheet(viewModel, actions, limit, resolveConfig, runner, title, keys, colors, composer, updateChangedFlags(changed or 1))
	}
}
