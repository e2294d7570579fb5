/*
 * Builds the subscription screen in Compose and adds a set of standalone helpers.
 * SubscriptionScreen collects the view model's flows as state and passes plain values and
 * callbacks to SubscriptionContent. SubscriptionContent places the main content under a modal
 * bottom sheet. The screen picks at most one overlay dialog from the UI state flags. The other
 * composables draw single pieces such as labelled cards, tappable text and a pager. The top-level
 * functions do geometry, clamping, context unwrapping, modifier folding, result launching,
 * argument pushing, tooltips and font synthesis without touching screen state.
 */
@file:JvmName("SubscriptionScreenKt")

package app.subscription.ui

import app.components.AreaPicker
import app.components.LoadingDialog
import app.components.SelectionItem
import app.components.SubscriptionScreenState
import app.components.VehicleTypePicker
import app.settings.StringResources
import app.support2.ScreenDecorations
import app.support2.SystemBarColors
import app.support2.localizedString
import app.ui.theme.AppColors
import tormevan.rider.data.subscription.Subscription
import tormevan.rider.data.subscription.SubscriptionsResponse

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResultRegistry
import androidx.appcompat.widget.K1_2
import androidx.appcompat.widget.M1_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import R6.R6_2
import app.flow7.H4_2

import java.util.Locale

/**
 * Draws text and reports the character offset of each tap to onClick. A tap that arrives before
 * the first layout is ignored, because no layout result exists yet to map the position.
 */
@Composable
fun AnimatedSelector(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit,
) {
    // Remembered so the latest layout survives recomposition and the tap handler can read it when
    // a gesture arrives.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Maps a tap position to the character offset inside the laid out text
    val pressIndicator = Modifier.pointerInput(onClick) {
        // pointerInput is keyed on onClick, so passing a new callback restarts this detector
        // instead of keeping the old lambda.
        detectTapGestures { position ->
            layoutResult.value?.let { onClick(it.getOffsetForPosition(position)) }
        }
    }
    // The layout callback stores the result before forwarding it, so taps use the current layout
    // and the caller's onTextLayout still runs.
    BasicText(
        text = text,
        modifier = modifier.then(pressIndicator),
        style = style,
        onTextLayout = {
            layoutResult.value = it
            onTextLayout(it)
        },
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
    )
}

/**
 * Shows a one-line label above a one-line value, with a trailing icon and a divider. When readOnly
 * is set, no click handler is attached, the value takes the label's colour and the icon is hidden.
 */
@Composable
fun LabeledValueCard(label: String, value: String, onClick: () -> Unit, modifier: Modifier = Modifier, readOnly: Boolean = false) {
    // The 8dp padding comes before clip and clickable, so the rounded clickable area sits inside
    // that margin. The 16dp padding is applied inside the clickable area.
    Column(
        modifier
            .padding(start = 8.dp, end = 8.dp)
            .clip(RoundedCornerShape(16.dp))
            .then(if (readOnly) Modifier else Modifier.clickable { onClick() })
            .padding(start = 16.dp, end = 16.dp)
    ) {
        Text(label, color = AppColors.palette02, fontSize = 12.sp, fontWeight = A1.D_2.f, lineHeight = 16.sp, maxLines = 1)
        Row(Modifier.padding(top = 4.dp), verticalAlignment = T0.a_2.k) {
            // weight(1f) gives the value the row width left over by the icon, so a long value is
            // cut to one line and does not push the icon out.
            Text(
                value,
                modifier = Modifier.padding(end = 8.dp).weight(1f),
                color = if (readOnly) AppColors.palette02 else AppColors.palette01,
                fontSize = 16.sp,
                fontWeight = A1.D_2.h,
                lineHeight = 21.sp,
                maxLines = 1,
            )
            if (!readOnly) {
                Icon(painter = painterResource(id = 2131231231), contentDescription = null, modifier = Modifier.padding(end = 8.dp))
            }
        }
        Divider(Modifier.padding(top = 8.dp), color = AppColors.palette05)
    }
}

/**
 * Assembles a pager layout from the given state. The page count, item content and measure policy
 * are remembered and rebuilt only when their keys change. The item provider, a modifier chain
 * ending in scrolling, pointer input and nested scroll, and the measure policy are then passed to
 * R6_2.a.
 */
@Composable
fun PagerContent(
    /** Modifier to be applied to the layout. **/
    modifier: Modifier,
    /** The state object to be used to control or observe the pager's state. **/
    state: s0.I_2,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    /** The [Orientation] of the pager. */
    orientation: Orientation,
    flingBehavior: m0.i_2,
    userScrollEnabled: Boolean,
    /** The number of pages to compose and layout before and after the list of visible pages. **/
    beyondBoundsPageCount: Int = 0,
    /** The amount of space used to separate each page. **/
    pageSpacing: Dp = 0.dp,
    pageSize: s0.k_2,
    pageNestedScrollConnection: NestedScrollConnection,
    key: ((Int) -> Any)?,
    horizontalAlignment: Alignment.Horizontal,
    verticalAlignment: Alignment.Vertical,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    // A negative count, e.g. -1, throws IllegalArgumentException before any state is remembered.
    require(beyondBoundsPageCount >= 0) {
        "beyondBoundsPageCount should be greater than or equal to 0, you selected $beyondBoundsPageCount"
    }

    val overscrollEffect = app.ui.compose.Y_2.e()
    val pageCountProvider = remember(state) { s0.c_2(state, 1) }

    // rememberUpdatedState lets the remembered provider read the newest content and key lambdas
    // without being rebuilt when the caller passes new lambdas on each recomposition.
    val latestContent = rememberUpdatedState(pageContent)
    val latestKey = rememberUpdatedState(key)
    // The two derived states are created once per key set. Returning the property reference lets
    // readers take the current value lazily instead of a snapshot taken here.
    val itemProviderLambda = remember(state, latestContent, latestKey, pageCountProvider) {
        val intervalContentState = derivedStateOf(H0.G0_2.a, unnamed.H_2(latestContent, latestKey, pageCountProvider, 2))
        val itemProviderState = derivedStateOf(H0.G0_2.a, unnamed.c_2(4, intervalContentState, state))
        itemProviderState::value
    }

    val snapPosition = s0.O_2.d
    val pageCount = remember(state) { s0.c_2(state, 0) }
    // Recreated only when one of the listed values changes. Otherwise the same policy instance is
    // reused across recompositions.
    val measurePolicy = remember(
        state, contentPadding, reverseLayout, orientation, horizontalAlignment,
        verticalAlignment, pageSpacing, pageSize, snapPosition, pageCount
    ) {
        s0.x_2(
            orientation, contentPadding, reverseLayout, state, pageSpacing, pageSize, itemProviderLambda,
            pageCount, verticalAlignment, horizontalAlignment, beyondBoundsPageCount, snapPosition
        )
    }

    val pagerFlingBehavior = remember(flingBehavior, state) { s0.Q_2(flingBehavior, state) }
    val isVertical = orientation == Orientation.Vertical
    val semanticState = remember(state, reverseLayout, isVertical) { p0.d_2(state, isVertical, 1) }
    val bringIntoViewSpec = remember(state) { s0.m_2(state) }

    val semanticsModifier = k0.K_2.a(
        R6_2.j(modifier.then(state.y).then(state.w), itemProviderLambda, semanticState, orientation, userScrollEnabled, reverseLayout),
        orientation
    )
    val beyondBoundsState = remember(state, beyondBoundsPageCount) { s0.l_2(state, beyondBoundsPageCount) }
    val layoutDirection = LocalLayoutDirection.current

    R6_2.a(
        itemProviderLambda,
        R6_2.i(semanticsModifier, beyondBoundsState, state.v, reverseLayout, layoutDirection, orientation, userScrollEnabled)
            .then(overscrollEffect.a())
            .scrollable(
                state,
                orientation,
                overscrollEffect,
                userScrollEnabled,
                // In RTL horizontal layouts the scroll direction follows reverseLayout, otherwise it is inverted
                if (LocalLayoutDirection.current == LayoutDirection.Rtl && orientation != Orientation.Vertical) reverseLayout else !reverseLayout,
                pagerFlingBehavior,
                state.r,
                bringIntoViewSpec
            )
            .then(SuspendPointerInputElement(state, null, s0.f_2(state, null)))
            .nestedScroll(pageNestedScrollConnection),
        state.u,
        measurePolicy
    )
}

/**
 * Every flow is collected with collectAsState, so any emission recomposes the screen. Each UI
 * event is forwarded as a lambda that calls the matching view model method.
 */
@Composable
fun SubscriptionScreen(viewModel: SubscriptionViewModel = hiltViewModel(), navController: P3.r_2) {
    val strings by viewModel.stringRepository.strings().collectAsState()
    val uiState by viewModel.uiState().collectAsState()
    val response by viewModel.response.collectAsState()
    val selectedAreaId by viewModel.selectedAreaId.collectAsState()
    val autoRenew by viewModel.autoRenew.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current

    SubscriptionContent(
        strings,
        { viewModel.onBackClick() },
        uiState.isPayment,
        uiState.isProcessing,
        response,
        uiState.subscription,
        { viewModel.onSubscriptionSelected(it) },
        { viewModel.onAreaClick() },
        { viewModel.onVehicleTypesClick() },
        autoRenew,
        selectedAreaId,
        { viewModel.onAreaSelected(it) },
        { viewModel.onSubscribeClick() },
        { viewModel.onTermsClick() },
        { viewModel.onAutoRenewChanged(it) },
        navController,
    )

    // At most one overlay is shown. Loading wins over the area picker, and the area picker wins
    // over the vehicle type picker.
    if (uiState.isLoading) {
        LoadingDialog(onDismiss = { viewModel.dismissLoading() })
    } else if (uiState.showAreas) {
        // A missing response or area list gives an empty picker rather than no picker.
        val items = response?.areas?.map { SelectionItem(it.name) } ?: emptyList()
        AreaPicker(onDismiss = { viewModel.dismissAreaPicker() }, items = items)
    } else if (uiState.showVehicleTypes) {
        // Vehicle types come only from the first subscription. Each type is lower-cased with
        // Locale.ROOT, so device locale rules do not change the key, and then prefixed. For
        // example, CAR becomes vehicle_type_car.
        val vehicleTypes = response?.subscriptions?.firstOrNull()?.vehicleTypes
        val items = vehicleTypes?.map {
            SelectionItem(localizedString(strings, "vehicle_type_" + it.lowercase(Locale.ROOT)))
        }
        VehicleTypePicker(onDismiss = { viewModel.dismissVehicleTypePicker() }, items = items ?: emptyList())
    }

    SystemBarColors(Z0.r_2.k, true)
    ScreenDecorations()
    // Keyed on the lifecycle owner, so load runs on first composition and again only if the owner
    // changes, not on every recomposition.
    LaunchedEffect(lifecycleOwner) { viewModel.load() }
}

/**
 * Starts with the sheet hidden and with no half-expanded stop. The sheet content and the main
 * content receive the same sheet state and coroutine scope.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SubscriptionContent(
    strings: StringResources,
    onBack: () -> Unit,
    isPayment: Boolean,
    isProcessing: Boolean,
    response: SubscriptionsResponse?,
    subscription: Subscription?,
    onSubscriptionSelected: (Subscription) -> Unit,
    onAreaClick: () -> Unit,
    onVehicleTypesClick: () -> Unit,
    autoRenew: Boolean,
    selectedAreaId: Int?,
    onAreaSelected: (Int) -> Unit,
    onSubscribeClick: () -> Unit,
    onTermsClick: () -> Unit,
    onAutoRenewChanged: (Boolean) -> Unit,
    navController: P3.r_2,
) {
    // Plain remember keeps this state while the composable stays in composition, but does not save
    // it across activity recreation.
    val screenState = remember { SubscriptionScreenState() }
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetContent = {
            SubscriptionSheetContent(response, strings, coroutineScope, onAreaSelected, sheetState)
        },
        sheetState = sheetState,
    ) {
        SubscriptionScreenContent(
            strings, onBack, response, onAreaClick, isPayment, onSubscribeClick, onTermsClick,
            onAutoRenewChanged, selectedAreaId, autoRenew, isProcessing, subscription, onSubscriptionSelected,
            screenState, coroutineScope, navController, sheetState, onVehicleTypesClick,
        )
    }
}

/**
 * Shows the selected area's name, or a prompt string when no id is selected. A selected id that
 * matches no area shows an empty value.
 */
@Composable
fun AreaSelectionSection(
    strings: StringResources,
    response: SubscriptionsResponse,
    selectedId: Int?,
    onSelect: () -> Unit = {},
    readOnly: Boolean = true,
) {
    val areaTitle = localizedString(strings, "subscription.area")
    // Cached on the area list, the id and the strings. response.areas must be non-null whenever
    // selectedId is set, or the !! throws NullPointerException.
    val areaValue = remember(response.areas, selectedId, strings) {
        if (selectedId != null) {
            response.areas!!.firstOrNull { it.id == selectedId }?.name ?: ""
        } else {
            strings.get("subscription.area.select")
        }
    }
    // readOnly defaults to true, so unless a caller passes false the card ignores taps and hides
    // its icon.
    LabeledValueCard(areaTitle, areaValue, onSelect, Modifier.padding(top = 24.dp), readOnly)
}

/**
 * Wraps SubscriptionActionContent in a full-width surface with only the top corners rounded at
 * 18dp. The arguments are passed on in a different order than received.
 */
@Composable
fun VehicleTypeSection(strings: StringResources, title: String, onClick: () -> Unit, isLoading: Boolean, subtitle: String) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp),
        color = Z0.r_2.f,
    ) {
        SubscriptionActionContent(subtitle, strings, onClick, title, isLoading)
    }
}

/**
 * Centred title inset 24dp on each side with 28dp above it.
 */
@Composable
fun SectionTitle(title: String) {
    Text(
        title,
        modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 28.dp, end = 24.dp),
        color = AppColors.palette04,
        fontSize = 14.sp,
        fontWeight = A1.D_2.f,
        textAlign = TextAlign.Center,
        lineHeight = 19.sp,
        style = H4_2.b.current.e,
    )
}

/**
 * Builds a rectangle one thickness wide at the layout position for offset, mirrored for RTL. With
 * no layout result it starts from Y0.d_2.e. The new rectangle keeps b and d from that source.
 */
fun getTabIndicatorOffset(
    density: m1.M_2,
    offset: Int,
    transformedText: B1.M_2,
    textLayoutResult: v1.C_2?,
    rtl: Boolean,
    textFieldWidth: Int,
): Y0.d_2 {
    val cursorRect = if (textLayoutResult != null) {
        textLayoutResult.c(transformedText.b.c(offset))
    } else {
        Y0.d_2.e
    }
    val thickness = density.b0(w0.y0_2.b)
    // For example, with a = 40 and thickness 2, LTR gives left 40 and right 42. RTL with width 300
    // gives left 300 - 40 - 2 = 258 and right 260.
    val left = if (rtl) textFieldWidth - cursorRect.a - thickness else cursorRect.a
    val right = if (rtl) textFieldWidth - cursorRect.a else thickness + cursorRect.a
    return Y0.d_2(left, cursorRect.b, right, cursorRect.d)
}

/**
 * Returns false only when the nested paragraph value resolves to one whose a equals 1. A missing
 * c, or a missing paragraph style, gives true.
 */
fun isNotHeading(style: TextStyle): Boolean {
    val paragraphStyle = style.c?.b
    val value = if (paragraphStyle != null) v1.h_2(paragraphStyle.b) else null
    return !(value != null && value.a == 1)
}

/**
 * Returns itemOffset minus a snap offset. snapPosition must be an O2.B_2, or the cast throws
 * ClassCastException.
 */
fun alignmentOffset(
    layoutSize: Int,
    beforeContentPadding: Int,
    afterContentPadding: Int,
    itemSize: Int,
    itemOffset: Int,
    snapPosition: m0.p_2,
): Float {
    // Only a = 9 yields a non-zero shift; every other value uses 0. Example: layout 1000, paddings
    // 50 and 50, item 200 gives 900 / 2 - 100 = 350, so itemOffset 400 returns 50.0. Integer
    // division truncates odd sizes, e.g. 901 / 2 = 450.
    val snapOffset = when ((snapPosition as O2.B_2).a) {
        // Centered snapping: middle of the available space minus half the item
        9 -> (layoutSize - beforeContentPadding - afterContentPadding) / 2 - itemSize / 2
        else -> {
            s0.O_2.a
            0
        }
    }
    return itemOffset.toFloat() - snapOffset
}

/**
 * The min check runs first, so with min greater than max a low value returns min. For example,
 * clampInt(5, 10, 0) is 10, and clampInt(20, 10, 0) is 0.
 */
fun clampInt(value: Int, min: Int, max: Int): Int {
    if (value < min) return min
    if (value > max) return max
    return value
}

/**
 * The factory is only wrapped in T0.j_2 and appended here; it is not run until that element uses
 * it.
 */
fun Modifier.onLayoutChanged(factory: @Composable Modifier.() -> Modifier): Modifier {
    return this.then(T0.j_2(factory))
}

/**
 * Returns the application context. On API 30 and above, when this context yields an attribution
 * tag from F.g_2.b, the application context is rewrapped with it through F.g_2.a.
 */
fun Context.getSafeAppContext(): Context {
    val appContext = applicationContext
    if (Build.VERSION.SDK_INT >= 30) {
        val attributionTag = F.g_2.b(this)
        if (attributionTag != null) {
            return F.g_2.a(appContext, attributionTag)
        }
    }
    return appContext
}

/**
 * Follows baseContext links from the application context and returns the first Application found.
 * It returns null once a context that is not a ContextWrapper is reached.
 */
fun Context.findApplication(): Application? {
    var context: Context? = getSafeAppContext()
    while (context is ContextWrapper) {
        if (context is Application) return context
        val wrapper = context
        context = wrapper.baseContext
        // The tag is read from the wrapper before its base replaces it, then reapplied to that
        // base, so the tag is carried through each step.
        if (Build.VERSION.SDK_INT >= 30) {
            val attributionTag = F.g_2.b(wrapper)
            if (attributionTag != null) {
                context = F.g_2.a(context, attributionTag)
            }
        }
    }
    return null
}

/**
 * When every element passes T0.k_2.l, the modifier is returned unchanged and no composer group is
 * opened. Otherwise each element is folded into a new chain starting from Modifier.
 */
fun resolveModifier(composer: Composer, modifier: Modifier): Modifier {
    if (modifier.all(T0.k_2.l)) return modifier
    // The early return happens before the group starts, so each start is matched by the end call
    // below.
    composer.startReplaceableGroup(1219399079)
    val result = modifier.foldIn(Modifier, i0.j_2(7, composer))
    composer.endReplaceableGroup()
    return result
}

/**
 * Builds a new x2.b_2 on each call from the name, the optional handler, x2.a_2.l and a value from
 * R6.b5_2.c over Yd.N_2.b combined with Yd.E_2.D0().
 */
fun createScopedHandler(name: String, corruptionHandler: w2.a_2?): x2.b_2 {
    return x2.b_2(name, corruptionHandler, x2.a_2.l, R6.b5_2.c(Yd.N_2.b.plus(Yd.E_2.D0())))
}

/**
 * Returns a launcher that stays the same instance across recompositions. The registration key
 * comes from rememberSaveable, so the same key is reused after activity recreation.
 */
@Composable
fun <I, O> rememberActivityLauncher(contract: g.b_2<I, O>, onResult: (O) -> Unit): androidx.activity.compose.ManagedActivityResultLauncher<I, O> {
    rememberUpdatedState(contract)
    val currentOnResult = rememberUpdatedState(onResult)
    val key = rememberSaveable(init = d.e_2.m)
    // checkNotNull throws IllegalStateException with this message when no registry owner is
    // available.
    val activityResultRegistry: ActivityResultRegistry = checkNotNull(d.j_2.a()) {
        "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
    }.activityResultRegistry
    val holder = remember { d.a_2<I>() }
    val launcher = remember { androidx.activity.compose.ManagedActivityResultLauncher<I, O>(holder) }
    // The effect restarts when the registry, key or contract changes. onResult is read through
    // updated state, so a new result lambda does not restart it.
    DisposableEffect(activityResultRegistry, key, contract, d.d_2(holder, activityResultRegistry, key, contract, currentOnResult, 0))
    return launcher
}

@Composable
@ReadOnlyComposable
fun rememberResources(): Resources {
    // Reading LocalConfiguration makes callers recompose on configuration changes, even though
    // only the context's resources are returned.
    LocalConfiguration.current
    return LocalContext.current.resources
}

/**
 * Sets one int argument of the top entry in operations.a, at index b - 1. Bit parameter of g marks
 * a slot as filled, so a second push throws. For example, parameter 2 gives mask 4, and a g of 5
 * already has that bit set. Because shl uses only the low five bits, parameter must stay below 32.
 */
fun pushInt(operations: I0.I_2, parameter: Int, value: Int) {
    val mask = 1 shl parameter
    val pushedIntMask = operations.g
    if ((pushedIntMask and mask) != 0) {
        throw IllegalStateException("Already pushed argument " + operations.a[operations.b - 1].b(parameter))
    }
    operations.g = mask or pushedIntMask
    // The slot index is d minus the top entry's a plus parameter. For example, d 10, a 3 and
    // parameter 1 write index 8.
    operations.c[operations.d - operations.a[operations.b - 1].a + parameter] = value
}

/**
 * Mirrors pushInt for object arguments, tracking filled slots in h and writing into e at f minus
 * the top entry's b plus parameter.
 */
fun pushObject(operations: I0.I_2, parameter: Int, value: Any?) {
    val mask = 1 shl parameter
    val pushedObjectMask = operations.h
    if ((pushedObjectMask and mask) != 0) {
        throw IllegalStateException("Already pushed argument " + operations.a[operations.b - 1].c(parameter))
    }
    operations.h = mask or pushedObjectMask
    operations.e[operations.f - operations.a[operations.b - 1].b + parameter] = value
}

/**
 * On API 26 and above the work is passed to K1_2.a. Below that, any active M1_2 handler for this
 * view is cleared first. Then either the long-click and hover listeners are removed, for null or
 * empty text, or an M1_2 is created for the view.
 */
fun setTooltipText(view: View, tooltipText: CharSequence?) {
    if (Build.VERSION.SDK_INT >= 26) {
        K1_2.a(view, tooltipText)
    } else {
        val activeHandler = M1_2.k
        if (activeHandler != null && activeHandler.a == view) {
            M1_2.b(null)
        }
        if (TextUtils.isEmpty(tooltipText)) {
            val pendingHandler = M1_2.l
            if (pendingHandler != null && pendingHandler.a == view) {
                pendingHandler.a()
            }
            view.setOnLongClickListener(null)
            view.isLongClickable = false
            view.setOnHoverListener(null)
        } else {
            M1_2(view, tooltipText)
        }
    }
}

/**
 * Any value that is not a Typeface is returned untouched. Weight and style are synthesized only
 * when fontSynthesis allows them and the font's own value differs from the request. If neither is
 * needed, the typeface is returned as is.
 */
fun applyFontVariation(fontSynthesis: Int, typeface: Any, font: A1.q_2, requestedWeight: A1.D_2, requestedStyle: Int): Any {
    if (typeface !is Typeface) return typeface
    // Bold is synthesized only when the requested weight crosses the threshold the font itself does not reach
    val synthesizeWeight = (A1.A_2.a(fontSynthesis, 1) || A1.A_2.a(fontSynthesis, 2)) &&
        (font as A1.L_2).b != requestedWeight &&
        requestedWeight.a(A1.D_2.g) >= 0 &&
        font.b.a < A1.D_2.g.a
    val synthesizeStyle = (A1.A_2.a(fontSynthesis, 1) || A1.A_2.a(fontSynthesis, 3)) &&
        !A1.z_2.a(requestedStyle, (font as A1.L_2).c)
    if (!synthesizeStyle && !synthesizeWeight) return typeface
    // Below API 28 only the four Typeface style constants exist, so any synthesized weight becomes
    // BOLD. For example, synthesized weight plus italic gives BOLD_ITALIC, and italic alone gives
    // ITALIC.
    return if (Build.VERSION.SDK_INT < 28) {
        val italic = synthesizeStyle && A1.z_2.a(requestedStyle, 1)
        val style = if (italic && synthesizeWeight) {
            Typeface.BOLD_ITALIC
        } else if (!synthesizeWeight) {
            if (italic) Typeface.ITALIC else Typeface.NORMAL
        } else {
            Typeface.BOLD
        }
        Typeface.create(typeface, style)
    } else {
        // From API 28 a numeric weight and an italic flag are passed to A1.P_2.a.a. Any part that
        // is not synthesized keeps the font's own value, so italic-only synthesis keeps the font's
        // weight a.
        val weight = if (synthesizeWeight) requestedWeight.a else (font as A1.L_2).b.a
        val italic = if (synthesizeStyle) A1.z_2.a(requestedStyle, 1) else A1.z_2.a((font as A1.L_2).c, 1)
        A1.P_2.a.a(typeface, weight, italic)
    }
}
