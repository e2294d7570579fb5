/*
 * Stores the three arguments and changed bits of one of two card composables, and calls that
 * composable again with them when invoked. Each public constructor takes the kind as its last
 * argument. The private constructor keeps the arguments as Any?, so the kind alone decides which
 * function they are cast for.
 */
package app.collect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.cards.CardSettings
import app.plan.ui.PlanState
import app.support2.UiComponentsKt
import app.ui4.ContentModel

/** The restart block of app.support2.UiComponentsKt's settings card (kind 2) and plan banner (kind 3): calls it again with the same arguments. */
class ScreenContentLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    constructor(settings: CardSettings, onAction: Function1<*, *>, showToggles: Boolean, changed: Int, kind: Int) :
        this(kind, settings, onAction, showToggles, changed)

    constructor(showDetails: Boolean, planState: PlanState, contentModel: ContentModel, changed: Int, kind: Int) :
        this(kind, showDetails, planState, contentModel, changed)

    override fun invoke(composer: Composer, updated: Int) {
        // Setting the lowest changed bit marks the repeated call as forced, so it redraws instead
        // of skipping.
        val flags = updateChangedFlags(changed or 1)
        // Only kind 3 reaches the banner; any other kind casts the arguments for the settings
        // card. The kind must therefore match the constructor used, or the cast fails.
        if (kind == 3) UiComponentsKt.DrawStatusBanner(first as Boolean, second as PlanState, third as ContentModel, composer, flags)
        else UiComponentsKt.DrawSettingsCard(first as CardSettings, second as Function1<*, *>, third as Boolean, composer, flags)
    }
}
