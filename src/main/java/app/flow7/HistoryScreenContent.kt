/*
 * Builds composable lambdas for the history flow: a top-bar row, an async-image state switch, a
 * details toggle, a full-screen item sheet and an empty-list placeholder. Each function only
 * captures its arguments and returns a lambda. The composables run when the caller invokes that
 * lambda in the matching receiver scope.
 */
package app.flow7

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.catalog.TextCatalog
import app.components.EmptyPlaceholder
import app.components.ItemSheet
import app.components.ToggleItem
import app.details.DetailsModel
import app.dimens.SheetTopSpacing
import app.emphasis.ContentLevels
import app.localize.localized
import app.sheet.SheetConfig
import app.sheet.SheetState
import app.sheetui.SheetDecoration
import app.sheetui.SheetItems
import app.sheetui.syncSheet
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

fun topBarContent(
    navigationIcon: (@Composable () -> Unit)?,
    title: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
): @Composable RowScope.() -> Unit = {
    if (navigationIcon == null) {
        // With no icon, a spacer sized by noIconInset keeps the title from starting at the row
        // edge.
        Spacer(noIconInset)
    } else {
        Row(iconRowModifier, verticalAlignment = Alignment.CenterVertically) {
            // The icon gets the primary content level and the actions get the secondary level, so
            // one LocalContentLevel lets them be styled differently.
            CompositionLocalProvider(
                LocalContentLevel provides ContentLevels.primary,
                content = navigationIcon
            )
        }
    }

    Row(
        Modifier.fillMaxHeight().weight(1f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) on this row gives the title all the width the icon and actions leave over.
        ProvideTextStyle(LocalTypography.current.titleStyle) { title() }
    }

    CompositionLocalProvider(LocalContentLevel provides ContentLevels.secondary) {
        Row(content = actions)
    }
}

fun imageStateContent(
    loading: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)?,
    success: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit)?,
    error: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)?,
): @Composable SubcomposeAsyncImageScope.() -> Unit = {
    // Falls back to the default image content when no slot handles the current state
    var draw = true
    when (val state = painter.state) {
        is AsyncImagePainter.State.Loading -> if (loading != null) {
            // A provided slot fully replaces the default content for its state, while Empty or a
            // null slot falls through to SubcomposeAsyncImageContent.
            loading(state)
            draw = false
        }
        is AsyncImagePainter.State.Success -> if (success != null) {
            success(state)
            draw = false
        }
        is AsyncImagePainter.State.Error -> if (error != null) {
            error(state)
            draw = false
        }
        is AsyncImagePainter.State.Empty -> {}
    }
    if (draw) SubcomposeAsyncImageContent()
}

fun detailsToggleContent(
    model: DetailsModel,
    checkedState: State<Boolean>,
    enabledState: State<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    val label = model.uiState.details?.label?.text
    if (label != null) {
        // Nothing is shown while the details or their label are null, and onToggle reads the
        // checked value at click time.
        ToggleItem(
            checked = checkedState.value,
            title = label,
            enabled = enabledState.value,
            onToggle = { model.onToggle(checkedState.value) },
        )
    }
}

/**
 * SheetState.Saver lets the sheet state survive configuration changes, and contentPadding is
 * rebuilt only when topPadding changes.
 */
fun sheetContent(
    modifier: Modifier,
    onDismiss: () -> Unit,
    items: List<*>,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val context = LocalContext.current
    val sheetState = rememberSaveable(saver = SheetState.Saver) { SheetState() }
    val topPadding = with(LocalDensity.current) {
        // getTop gives the status-bar inset in pixels, and it is converted to dp before
        // SheetTopSpacing is added, so a 72 px inset at density 3 becomes 24 dp.
        WindowInsets.statusBars.getTop(LocalDensity.current).toDp()
    } + SheetTopSpacing
    val contentPadding = remember(topPadding) {
        PaddingValues(start = 0.dp, top = topPadding, end = 0.dp, bottom = 0.dp)
    }
    val config = remember { SheetConfig(610) }
    val isClosing = remember { mutableStateOf(false) }
    val onDismissRequest = remember(onDismiss) {
        {
            // The flag is set before onDismiss, so the effect keyed on isClosing relaunches
            // syncSheet with the closing state.
            isClosing.value = true
            onDismiss()
        }
    }
    ItemSheet(
        modifier = modifier.fillMaxSize(),
        state = sheetState,
        config = config,
        decoration = SheetDecoration,
        onDismissRequest = onDismissRequest,
        contentPadding = contentPadding,
    ) {
        SheetItems(items)
    }
    val availableHeightPx = with(LocalDensity.current) { (maxHeight - topPadding).toPx() }
    LaunchedEffect(items, isClosing.value) {
        // This reruns when the items change or closing starts, and it gets the height below the
        // top padding in pixels; for example, 800 dp minus 48 dp at density 2 gives 1504 px.
        syncSheet(items, sheetState, context, availableHeightPx, isClosing)
    }
}

fun historyPlaceholderItem(
    texts: TextCatalog,
    onButtonClick: () -> Unit,
    message: String,
): @Composable LazyItemScope.() -> Unit = {
    Column(Modifier.fillParentMaxSize()) {
        // fillParentMaxSize makes the placeholder fill the lazy list's viewport, and its three
        // texts are looked up by key in the catalog.
        EmptyPlaceholder(
            localized(texts, "history.placeholder.title"),
            localized(texts, "history.placeholder.subtitle"),
            localized(texts, "history.placeholder.button"),
            onButtonClick,
            message
        )
    }
}
