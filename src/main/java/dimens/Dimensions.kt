/*
 * Exposes BottomPadding twice as a plain dp float; for example, 24.dp gives 24f.
 */
package dimens

/**
 * The Compose version's spacing in dp as its compiled-form content reads it: [bottomPadding] (and a
 * sheet's [bottomInset]) is [Dimens.BottomPadding].
 */
object Dimensions {
    val bottomPadding: Float = Dimens.BottomPadding.value

    val bottomInset: Float = Dimens.BottomPadding.value
}
