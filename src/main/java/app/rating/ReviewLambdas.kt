package app.rating

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavOptionsBuilder as LoginFlags

/**
 * Helper lambdas of the rating flow; [kind] selects the behaviour.
 */
class ReviewLambdas(private val kind: Int) : (Any) -> Any {
	override fun invoke(value: Any): Any = when (kind) {
		0 -> {
			(value as LoginFlags).launchSingleTop = true
			// Returns Unit so both branches fit the (Any) -> Any signature.
			Unit
		}
		else -> {
			// Builds a market scheme URI from the caller's own package name.
			val uri = Uri.parse("market://details?id=${(value as Context).packageName}")
			// No-history, multiple-task and new-document flags keep the store page out of this
			// app's task and back stack.
			Intent("android.intent.action.VIEW", uri).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
		}
	}
	companion object {
		/** Sets the enabled flag on the given [LoginFlags]. */
		val enableFlag = ReviewLambdas(0)
		/** Builds the Play Store intent for the given context's package. */
		val marketIntent = ReviewLambdas(1)
	}
}
