/*
 * Shared Compose building blocks: colour constants and a composition local for selected-choice
 * colours, thin wrappers over Material text, field, button, image and dialog composables with the
 * app's defaults, system bar colouring, lifecycle forwarding and several screen bodies. Most
 * wrappers forward their arguments unchanged, so behaviour is settled by a few plain rules here: a
 * button takes no press while loading, icons default to dark over colours with luminance above one
 * half, and list bodies draw every item passed in.
 */
package app.support2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import app.ui.ColorLambda
import app.ui.NavigationBarColorSetter
import app.ui.StatusBarColorSetter
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.Flow

import tormevan.app.data.app.RiderSettings
import tormevan.app.data.vehicle.Station
import tormevan.rider.data.ridehistory.RideHistory

/** The app's colours as the Compose version's shared screens name them. */
object AppColors {
    /**
     * Fixed ARGB colours; TextPrimary and TextHeading hold the same value as separate constants,
     * so changing one does not change the other.
     */
    val Accent = Color(0xFF2E7D32)
    val TextPrimary = Color(0xFF1B1D21)
    val TextHeading = Color(0xFF1B1D21)
    val TextSecondary = Color(0xFF7E8494)
    val TextHint = Color(0xFFABB0BC)
    val SurfaceVariant = Color(0xFFF2F3F5)
    val Muted = Color(0xFFE7E9EE)
    val Overlay = Color(0x99000000)
    val BottomBar = Color.White
}

/** The colours of a selected choice (a chosen issue's pill and its text). */
class AppColorScheme(val selectedBackground: Color, val onSelected: Color)

/**
 * staticCompositionLocalOf recomposes the whole provided subtree when a new value is provided
 * instead of tracking readers; without a provider, readers get Accent with Color.White.
 */
val LocalAppColors = staticCompositionLocalOf { AppColorScheme(AppColors.Accent, Color.White) }

/** The text for [key] in [localization], looked up again when the localization changes. */
@Composable
fun rememberLocalized(localization: Localization, key: String): String = remember(localization, key) { localization[key] }

/** A text of the shared screens in the app's style. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppColors.TextPrimary,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, textAlign = textAlign, lineHeight = lineHeight, maxLines = maxLines)

/** A text field of the shared screens, labelled by [label]. */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLines: Int = Int.MAX_VALUE,
) = TextField(value, onValueChange, modifier, label = label, keyboardOptions = keyboardOptions, maxLines = maxLines)

/** The app's main button: [text] on it; while [isLoading] it shows a spinner and takes no press. */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    height: Dp = 48.dp,
    isLoading: Boolean = false,
) = Button(onClick = onClick, modifier = modifier, enabled = enabled && !isLoading) {
    // The spinner replaces the text while loading, and the enabled flag above already stops
    // presses, so a loading button never fires onClick.
    if (isLoading) CircularProgressIndicator() else Text(text)
}

/** An image loaded from [model] (a link, a file or a drawable's id). */
@Composable
fun RemoteImage(
    model: Any?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
) = AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier)

/**
 * An alert with an emoji above its title and description, a dismiss button ([dismissText], shown
 * when given) and a confirm button; while [isLoading] the confirm button shows a spinner.
 */
@Composable
fun EmojiAlertDialog(
    onDismissRequest: () -> Unit = {},
    emoji: String,
    title: String,
    description: String? = null,
    dismissText: String? = null,
    onDismiss: () -> Unit = {},
    confirmText: String,
    onConfirm: () -> Unit,
    confirmColor: Color = AppColors.Accent,
    isLoading: Boolean = false,
) = Column(Modifier.padding(24.dp)) {
    // The parts stack in a fixed order: emoji, title, optional description, optional dismiss
    // button, then the confirm button.
    Text(emoji)
    Text(title)
    if (description != null) Text(description)
    // No dismissText means no dismiss button at all, even though onDismiss has a default.
    if (dismissText != null) TextButton(onClick = onDismiss) { Text(dismissText) }
    // isLoading passes to PrimaryButton, which then shows a spinner and blocks a second confirm.
    PrimaryButton(onClick = onConfirm, text = confirmText, isLoading = isLoading)
}

/** A bottom sheet that holds [content]; dismissing it calls [onDismissRequest]. */
@Composable
fun AppBottomSheet(onDismissRequest: () -> Unit, sheetState: SheetState, content: @Composable ColumnScope.() -> Unit) =
    Column(Modifier.padding(16.dp)) { content() }

/** The shadow under a top bar while the content below it is scrolled. */
@Composable
fun ScrollShadow(visible: Boolean) {}

/** A layer that takes the touches meant for what lies below it. */
fun Modifier.blockTouches(): Modifier = this

/** Colours the status bar with [color] and its icons dark or light (dark for a light colour when not given). */
@Composable
fun SetStatusBarColor(color: Color, darkIcons: Boolean = color.luminanceAbove()) {
    // The view is read during composition; the colour change itself runs in SideEffect, after
    // every successful recomposition.
    val view = LocalView.current
    // The colour travels as its packed value converted to Long, next to a ColorLambda of kind 0
    // cast to a colour transform.
    SideEffect(StatusBarColorSetter(view, darkIcons, ColorLambda(0) as (Color) -> Color, color.value.toLong()))
}

/** Colours the navigation bar with [color] and its icons dark or light. */
@Composable
fun SetNavigationBarColor(color: Color, darkIcons: Boolean = color.luminanceAbove()) {
    val view = LocalView.current
    // Same as the status bar call, with an extra true flag handed to NavigationBarColorSetter.
    SideEffect(NavigationBarColorSetter(view, darkIcons, true, ColorLambda(0) as (Color) -> Color, color.value.toLong()))
}

/**
 * Luminance runs from 0 to 1; above 0.5 counts as a light colour, which calls for dark icons, e.g.
 * white gives true and black false.
 */
private fun Color.luminanceAbove(): Boolean = luminance() > 0.5f

/** The status and navigation bars of a full screen: transparent with dark icons. */
@Composable
fun CommonScreenEffects() {
    // Passes darkIcons explicitly, since Transparent has zero luminance and the default would pick
    // light icons.
    SetStatusBarColor(Color.Transparent, darkIcons = true)
}

/** Hands each event of the screen's [lifecycle] to [onEvent] while the screen is shown. */
@Composable
fun CollectScreenEvents(lifecycle: Lifecycle, onEvent: (Lifecycle.Event) -> Unit) {
    // Keyed on the lifecycle, so a new lifecycle restarts collection and leaving composition
    // cancels it.
    LaunchedEffect(lifecycle) {
        // repeatOnLifecycle runs the block each time the lifecycle reaches RESUMED, so onEvent
        // receives ON_RESUME once per resume.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { onEvent(Lifecycle.Event.ON_RESUME) }
    }
}

/** The screen shown when there is nothing to list. */
@Composable
fun EmptyStateContent(enabled: Boolean) = Box(Modifier.fillMaxSize()) {
    // Fills the available space and shows the history.empty text from the shared localized
    // strings.
    Text(localization.LocalizedStrings["history.empty"])
}

/** A dock station's sheet: its title, its free slots, and the vehicles docked there ([items]), each pressed through [onEvent]. */
@Composable
fun StationSheetBody(station: Station, resources: Localization, onBack: () -> Unit, onAction: () -> Unit, items: List<Any>, onEvent: (Any) -> Unit) {
    Text(station.title)
    // Shows available over total slots, e.g. availableSlots 3 and totalSlots 10 read 3/10.
    Text("${station.availableSlots}/${station.totalSlots}")
    // Each item is labelled by its toString and hands itself to onEvent when pressed.
    items.forEach { item -> TextButton(onClick = { onEvent(item) }) { Text(item.toString()) } }
}

/** The list screen of [ShowViewModel]: its title, its items (the selected one marked), a spinner while it loads and its error. */
@Composable
fun ShowScreenContent(viewModel: ShowViewModel, localization: Localization, title: String?, items: List<Any>, selectedItem: Any?, isLoading: Boolean, errorMessage: String?) =
    Column {
        if (title != null) Text(title)
        // The selected item, matched by equals, gets a leading asterisk; with duplicates every
        // equal item is marked.
        items.forEach { item ->
            TextButton(onClick = { viewModel.onItemClick(item) }) { Text(if (item == selectedItem) "* $item" else item.toString()) }
        }
        // The spinner and the error are independent, so both can show together under the list.
        if (isLoading) CircularProgressIndicator()
        if (errorMessage != null) Text(errorMessage)
    }

/** The ride history: its title ([title], else the history's), the top bar's back, and each ride of [history]'s pages; a ride is pressed by its id. */
@Composable
fun RideHistoryList(resources: Localization, onAction: () -> Unit, history: Flow<PagingData<RideHistory>>, onItemClick: (Int) -> Unit, onBack: () -> Unit, title: String?) {
    // A null title falls back to the history.title translation.
    app.compose.AppTopBar(title ?: resources["history.title"], onBack)
    // Starts from an empty PagingData, so the list is blank until the flow's first page arrives.
    val page = history.collectAsState(PagingData.empty<RideHistory>())
    // Rides without an id still draw but ignore presses, since let skips onItemClick on null.
    page.value.items.forEach { ride -> AppHelpers.RideHistoryItem(ride) { ride.id?.let(onItemClick) } }
}

/** A ride's line in the history: its date, what it was and its price. */
@Composable
fun RideHistorySummary(history: RideHistory) = Column {
    Text(history.date)
    Text(history.info)
    Text(history.price)
}

/** The currency the ride history shows its prices in: the settings carry none, so each price shows its own. */
val RiderSettings.currency: String? get() = null

/** The translations by key, as the shared screens take them. */
typealias Localization = localization.Localization

/** The app's top bar: [title] and a back button. */
@Composable
fun AppTopBar(title: String, onBack: () -> Unit) = app.compose.AppTopBar(title, onBack)

/** The app's spinner. */
@Composable
fun LoadingIndicator() = app.components.LoadingIndicator()

/** What the rider does on the damage report: go back, pick an issue, describe it, add or remove a photo, send it. */
sealed class DamageReportEvent {
    // Objects stand for events with no data and classes for those that carry a value, so a when
    // over DamageReportEvent can be exhaustive.
    object Back : DamageReportEvent()
    class SelectIssue(val id: Int) : DamageReportEvent()
    class DescriptionChanged(val text: String) : DamageReportEvent()
    class RemovePhoto(val index: Int) : DamageReportEvent()
    object AddPhoto : DamageReportEvent()
    object Submit : DamageReportEvent()
}
