/*
 * Builds the loyalty screen from small function objects. Content lambdas draw the level list and
 * info cards through LoyaltyLevelItem, and suspend effects scroll the list and restart the
 * celebration. Reference objects route back and join presses into LoyaltyViewModel. Each recompose
 * lambda stores its composable's arguments and changed bits and, when invoked, calls the matching
 * LoyaltyComposables function with them. A level's label compares its id with both the active
 * level and selectedIndex, so those values must use the same ids the levels carry.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.lifecycle.viewModelScope
import app.navigation2.NavigateUpDestination
import app.settings.StringResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loyalty.LoyaltyState
import loyalty.LoyaltyViewModel
import loyalty.Success
import loyalty.collectPoints
import tormevan.rider.data.loyalty.ActiveLevel
import tormevan.rider.data.loyalty.LoyaltyLevel

// The loyalty screen's compiled-form lambdas that the first commit lacks, written from their caller,
// LoyaltyComposables: its content lambdas, effects, the view model's method references and the
// composables' restart lambdas ((composer, changed) -> Unit, each running its composable again with
// the first call's arguments and bit 0 of the flags set so it runs).

/** The level row's content: each level with its texts and the button that joins it ([onAction] with its id). */
class LevelSectionContentLambda(
    private val levels: List<LoyaltyLevel>,
    private val listState: LazyListState,
    private val activeLevel: ActiveLevel?,
    private val strings: StringResources,
    private val selectedIndex: Int?,
    private val onAction: (Any?) -> Unit,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // Draws every level in list order through LoyaltyLevelItem; an empty list draws no rows.
        levels.forEach { level -> LoyaltyLevelItem(level, activeLevel, strings, selectedIndex, onAction) }
    }
}

/** One level with its texts and the button that joins it ([onAction] with its id). */
@androidx.compose.runtime.Composable
fun LoyaltyLevelItem(level: LoyaltyLevel, activeLevel: ActiveLevel?, strings: StringResources, selectedIndex: Int?, onAction: (Any?) -> Unit) {
    Text(level.title)
    Text(level.description)
    Text(level.reward)
    // Branches are tried in order, so a level that is both active and selected reads as active.
    // selectedIndex is compared with the level's id, not its list position. Example: active id 2
    // and selectedIndex 3 label level 2 active, level 3 joining and the rest join. A null
    // activeLevel never matches.
    val label = when (level.id) {
        activeLevel?.id -> strings.getString("loyalty.level.active")
        selectedIndex -> strings.getString("loyalty.level.joining")
        else -> strings.getString("loyalty.level.join")
    }
    // The button always reports the level's id, whatever its label, so pressing the active level
    // still calls onAction.
    TextButton(onClick = { onAction(level.id) }) { Text(label) }
}

/** The level row as a lazy row's content (unnamed.LoyaltyLevelPanel): each level [itemWidth] wide, as [LoyaltyLevelItem] shows it. */
class LoyaltyLevelListLambda(
    private val levels: List<*>,
    private val activeLevel: ActiveLevel?,
    @Suppress("unused") private val itemWidth: androidx.compose.ui.unit.Dp,
    private val strings: StringResources,
    private val selectedIndex: Int?,
    private val onLevelClick: Function1<*, *>,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        // Builds one lazy item per index. An entry that is not a LoyaltyLevel makes the cast throw
        // when that item is composed.
        scope.items(levels.size) { index ->
            LoyaltyLevelItem(levels[index] as LoyaltyLevel, activeLevel, strings, selectedIndex, onLevelClick as (Any?) -> Unit)
        }
    }
}

/** A station's details sheet content (unnamed.LoyaltyLevelPanel): the station card of SubscriptionsContentLambda with the sheet's [strings] as its translations. */
class StationDetailsContent(
    onNavigate: Function0<*>,
    vehicles: List<*>,
    strings: StringResources,
    onVehicleClick: Function1<*, *>,
    afterVehicleClick: Function0<*>,
) : (Any?, Any?, Any?) -> Unit by SubscriptionsContentLambda(onNavigate, vehicles, translations.Translations(strings.strings), onVehicleClick, afterVehicleClick)

/** Scrolls the level row to the active level, [offsetPx] in from the start (ActiveLevelScroller). */
class ScrollToLevelEffect(
    private val activeLevel: ActiveLevel?,
    private val levels: List<LoyaltyLevel>,
    private val listState: LazyListState,
    private val offsetPx: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until ActiveLevelScroller finishes, using the stored levels, list state and offset.
     */
    override suspend fun invoke(scope: CoroutineScope) = ActiveLevelScroller(activeLevel, levels, listState, offsetPx)
}

/** Each event of the view model (a level newly reached) starts the celebration animation again. */
class LoyaltyEventsEffect(
    private val viewModel: LoyaltyViewModel,
    private val trigger: H0.g0_2,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the events flow completes or the coroutine is cancelled. Each
        // event writes the current elapsedRealtime into trigger's longValue, so two identical
        // events still produce two different values.
        viewModel.events.collect { trigger.longValue = SystemClock.elapsedRealtime() }
    }
}

/** The view model's back handler as a method reference: leaves the screen. */
class OnBackReference(private val kind: Int, private val viewModel: LoyaltyViewModel) : () -> Unit {
    /**
     * Each call sends one NavigateUpDestination.INSTANCE to viewModel.api.navigate, so repeated
     * presses send it repeatedly.
     */
    override fun invoke() = viewModel.api.navigate(NavigateUpDestination.INSTANCE)
}

/** The view model's level click as a method reference: joins the level whose id is given. */
class OnActionReference(private val kind: Int, private val viewModel: LoyaltyViewModel) : (Any?) -> Unit {
    override fun invoke(levelId: Any?) {
        // The id must be a Number, or the cast throws before any coroutine starts; a Long 5L
        // becomes 5. collectPoints runs in viewModelScope, so it outlives the composable and is
        // cancelled when the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.collectPoints((levelId as Number).toInt()) }
    }
}

/** The loyalty screen's body: its title and back button, then the levels once loaded. */
class ScreenContentLambda(
    private val state: LoyaltyState,
    private val strings: StringResources,
    private val onBack: () -> Unit,
    private val onAction: (Any?) -> Unit,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        // The title button is always drawn and runs onBack. Loading and failed states show it
        // alone.
        TextButton(onClick = onBack) { Text(strings.getString("loyalty.title")) }
        // The untyped composer is cast to H0.m_2, so this lambda must be invoked with one.
        if (state is Success) LoyaltyComposables.LoyaltyContent(strings, state, onAction, composer as H0.m_2, 0)
    }
}

/** An info card's texts. */
class InfoCardContentLambda(private val title: String, private val subtitle: String, private val maxLines: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Text(title)
        // Only the subtitle is limited to maxLines; the title wraps freely.
        Text(subtitle, maxLines = maxLines)
    }
}

/**
 * Stores LoyaltyLevelSection's arguments and changed bits so the section can be composed again
 * with them. flags is not read, and the stored changed bits go through H0.s_2.q with bit 0 set.
 */
class LevelSectionRecomposeLambda(
    private val strings: StringResources, private val levels: List<LoyaltyLevel>, private val onAction: (Any?) -> Unit,
    private val selectedIndex: Int?, private val activeLevel: ActiveLevel?, private val changed: Int, private val kind: Int,
) : (H0.m_2?, Int) -> Unit {
    override fun invoke(composer: H0.m_2?, flags: Int) =
        LoyaltyComposables.LoyaltyLevelSection(strings, levels, onAction, selectedIndex, activeLevel, composer, H0.s_2.q(changed or 1))
}

/**
 * Re-runs LoyaltyHost with the stored view model, which may be null and is passed through
 * unchanged, along with the stored defaults.
 */
class HostRecomposeLambda(private val viewModel: LoyaltyViewModel?, private val changed: Int, private val defaults: Int, private val kind: Int) :
    (H0.m_2?, Int) -> Unit {
    override fun invoke(composer: H0.m_2?, flags: Int) = LoyaltyComposables.LoyaltyHost(viewModel, composer, H0.s_2.q(changed or 1), defaults)
}

/**
 * Re-runs InfoCard with its stored arguments. The call's order (title, subtitle, showDivider,
 * maxLines) differs from the constructor's, so a new field must be added to each in its own place.
 */
class InfoCardRecomposeLambda(
    private val maxLines: Int, private val changed: Int, private val defaults: Int,
    private val title: String, private val subtitle: String, private val showDivider: Boolean,
) : (H0.m_2?, Int) -> Unit {
    override fun invoke(composer: H0.m_2?, flags: Int) =
        LoyaltyComposables.InfoCard(title, subtitle, showDivider, maxLines, composer, H0.s_2.q(changed or 1), defaults)
}

/**
 * Re-runs LoyaltyContent with the Success state fixed when the lambda was built. A later state
 * does not reach this lambda.
 */
class ContentRecomposeLambda(
    private val strings: StringResources, private val content: Success, private val onAction: (Any?) -> Unit,
    private val changed: Int, private val kind: Int,
) : (H0.m_2?, Int) -> Unit {
    override fun invoke(composer: H0.m_2?, flags: Int) =
        LoyaltyComposables.LoyaltyContent(strings, content, onAction, composer, H0.s_2.q(changed or 1))
}
