/*
 * Runs one of many small behaviours in a single two-argument function object, chosen by switchId
 * and fed by two captured values whose real types depend on that id. `invoke(p1, p2)` is the entry
 * point. The pointer-drag, paging-hint, coroutine-element and subscription ids run their work
 * directly, ids 2 and 4 are sent to `measure`, and every other listed id is forwarded to the
 * composable `invoke(Composer, Int)`. That overload casts the captured values for its id and emits
 * UI: lazy list items, dropdown and popup nodes, navigation destination content, customer sheet
 * screens, top bars, themed text and buttons. Instances share no state, and each id expects fixed
 * types in capturedA and capturedB; any other types fail at the casts.
 */
package app.ui.compose

import animation.AnimatedScope
import animation.SelectionCallback
import bottomsheet.SheetDestination
import brandchoice.Eligible
import cards.PaymentOptionsUi
import colors.ColorConstants
import columns.ColumnContentScope
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import app.support2.ComposableLambdas
import common.CustomerSheetScreens
import common.Equality
import common.IconButtons
import common.LazyItems
import common.TextRows
import common.TopBars
import composable.ComposableLambdaImpl
import customersheet.SelectPaymentMethodState
import customersheet.SheetCallback
import customersheet.SheetViewState
import defaults.DefaultContent
import dropdown.DropdownContent
import dropdown.DropdownMeasurePolicy
import dropdown.DropdownPopupLayout
import dropdown.DropdownSemantics
import dropdown.DropdownSizeCallback
import effects.EffectLambda
import errors.Failures
import geometry.Offset
import helpers.ComposerUtils
import icons.IconVector
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.MeasurePolicy
import layout.MeasureResult
import layout.NodeState
import layout.SubcomposeMeasureScope
import lazylayout.CachedItemContent
import lazylayout.ItemContentFactory
import lazylayout.ItemProvider
import lazylayout.LazyMeasureScope
import lazylayout.LazySaveableStateHolder
import material.AppBars
import material.ShapeLocals
import material.Shapes
import app.flow7.TextComposables
import model.PaymentMethod
import navcompose.ComposableDestination
import navcompose.DialogDestination
import navigation.BackStackEntry
import node.NodeSetters
import paging.HintFlow
import paging.LoadType
import paging.ViewportHint
import pointer.PointerInputChange
import resources.StringResources
import runtime.ApplierHolder
import runtime.ComposeState
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerHelper
import runtime.ComposerImpl
import runtime.Effects
import runtime.ValueHolder
import screens.ScreenLambdas
import semantics.SemanticsModifiers
import session.Subscription
import app.payment.form.PaymentSheetViewModel
import sheetdefaults.SheetDefaults
import sheetscreens.SavedMethodsScreen
import style.TextAlignment
import summary.SummaryState
import textstyles.StyleKeys
import textstyles.StyleResolver
import theme.ThemeState
import theme.ThemeTypography
import topbar.TopBarAction
import topbar.TopBarContent
import topbar.TopBarState
import app.util.text.LayoutSpacers
import app.util.text.Modifier2
import unit.Constraints
import updatecard.IconButtonContent
import app.media.ComposeUtils
import velocity.VelocityTracker
import velocity.VelocityTracking
import widgets.ButtonComposables
import widgets.ScreenComposables
import widgets.SheetComposables
import window.PopupLayout
import window.PopupMeasurePolicy
import window.PopupSemantics
import window.PopupSizeCallback

/**
 * Holds a fixed switchId plus two untyped captured values and acts as a two-argument function.
 * Which branch runs, and how capturedA and capturedB are cast, depends only on switchId. For
 * example, id 0 needs a VelocityTracker and a Ref.LongRef, while id 15 needs a LoadType and a
 * nullable ViewportHint. The branch that uses an id decides the contract for that id.
 */
class ComposeLambda(
    @JvmField val switchId: Int,
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Builds a MeasureResult for a subcompose layout. Id 2 subcomposes a content slot and measures
     * it with the captured MeasurePolicy. Any other id, which `invoke` only sends here for id 4,
     * hands the constraints to a captured measure block.
     */
    fun measure(scope: SubcomposeMeasureScope, constraints: Long): MeasureResult {
        when (switchId) {
            2 -> {
                // The result of c_2 for this scope and constraints becomes the second captured
                // value of the id-1 lambda below. That lambda passes it to the captured
                // three-argument content.
                val boxScope = androidx.compose.foundation.layout.c_2(scope, constraints)
                val unit = Unit
                // Unit is a constant slot id, so every measure pass subcomposes into the same slot
                // and does not create a new one. The content is an id-1 ComposeLambda wrapped as a
                // composable lambda with a fixed key.
                val list2 = scope.subcompose(
                    unit,
                    ComposableLambdaImpl(
                        ComposeLambda(1, capturedB as (Any?, Any?, Any?) -> Any?, boxScope),
                        true,
                        -1945019079
                    )
                )
                // The measurables returned by subcompose are measured by capturedA, which must be
                // a MeasurePolicy, using the same constraints.
                return (capturedA as MeasurePolicy).measure(
                    scope,
                    list2,
                    constraints
                )
            }
            else -> {
                // Wraps the item content factory and the subcompose scope together, so the
                // captured block measures through a lazy-layout scope rather than the raw one.
                val measureScope = LazyMeasureScope(capturedA as ItemContentFactory, scope)
                // The raw Long constraints are boxed back into Constraints before being passed to
                // the block, whose result must be a MeasureResult or the cast fails.
                return (capturedB as (Any?, Any?) -> Any?).invoke(measureScope, Constraints(constraints)) as MeasureResult
            }
        }
    }

    /**
     * Generic two-argument entry point. Ids 1, 3, 5 to 14 and 16 to 27 treat p1 as a Composer and
     * p2 as a Number of changed flags. Ids 2 and 4 treat them as a measure scope and Constraints.
     * The other ids use their own argument types. Every branch except the measure ids returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (switchId) {
            0 -> {
                val change = p1 as PointerInputChange
                // The drag Offset is read as its packed Long, so the value can be stored in a
                // LongRef without allocating.
                val dragAmount = (p2 as Offset).packedValue
                // Each drag change is recorded in the captured velocity tracker before it is
                // consumed. The tracker therefore sees every event, and later readers of the
                // LongRef get only the most recent drag amount, since each event overwrites it.
                VelocityTracking.addPointerInputChange(capturedA as VelocityTracker, change)
                change.consume()
                (capturedB as Ref.LongRef).element = dragAmount
                return unit
            }
            1 -> {
                // Reached when the id-1 lambda is called generically, for example by the slot
                // content that `measure` builds. The Number is narrowed to Int for the composable
                // overload.
                invoke(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            // Constraints are unwrapped to their Long value before measuring. Ids 2 and 4 both
            // land in `measure`, which picks the branch by switchId.
            2 -> return measure(p1 as SubcomposeMeasureScope, (p2 as Constraints).value)
            3 -> {
                val composer = p1 as Composer
                invoke(composer, (p2 as Number).toInt())
                return unit
            }
            4 -> return measure(p1 as SubcomposeMeasureScope, (p2 as Constraints).value)
            5, 6, 7, 8, 9, 10, 11, 12, 13, 14 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            15 -> {
                val pagingState = p1 as HintFlow
                val pagingState2 = p2 as HintFlow
                // Only PREPEND writes to the first HintFlow; every other LoadType writes to the
                // second. Example: with LoadType.PREPEND and hint h, the first flow's value
                // becomes h and h is offered to its flow; the second flow is left untouched.
                if (capturedA as LoadType == LoadType.PREPEND) {
                    val hint = capturedB as ViewportHint?
                    pagingState.value = hint
                    if (hint != null) {
                        // tryEmit does not suspend, and its Boolean result is ignored, so a hint
                        // the flow cannot take is dropped here. The stored value still holds it.
                        pagingState.flow.tryEmit(hint)
                    }
                } else {
                    val hint = capturedB as ViewportHint?
                    pagingState2.value = hint
                    if (hint != null) {
                        pagingState2.flow.tryEmit(hint)
                    }
                }
                return unit
            }
            16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            28 -> {
                // The Unit first argument is only cast and not otherwise used.
                val x = p1 as Unit
                val item = p2 as CoroutineContext.Element
                (capturedA as Array<CoroutineContext?>)[(capturedB as Ref.IntRef).element++] = item
                return unit
            }
            else -> {
                // Fallback for any id not listed above. It expects two Strings.
                val token = p1 as String
                val str = p2 as String
                (capturedA as Subscription).close()
                (capturedB as (String, String) -> Any?).invoke(token, str)
                return unit
            }
        }
    }

    /**
     * Composable body for most ids. Nearly every branch first checks the changed flags: when the
     * masked flags equal 2 and the composer reports skipping, the whole group is skipped and
     * nothing is emitted. Otherwise the branch casts its captured values and emits content. Groups
     * opened here must be closed in the same call, or the slot table becomes unbalanced.
     */
    fun invoke(composer: Composer, changed: Int) {
        // Sentinel the composer returns when no value has been remembered yet. It is compared
        // against rememberedValue below to decide whether a callback must be created.
        val empty = ComposerDefaults.empty
        when (switchId) {
            1 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (capturedA as (Any?, Any?, Any?) -> Any?).invoke(capturedB, composer, 0)
                return
            }
            3 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Renders one lazy-list item located by its key. A cached index is used first, and
                // the index is looked up again only when it is stale.
                val pagingSource = capturedA as ItemContentFactory
                // The item provider is read fresh on every recomposition, so item count and keys
                // reflect the current data.
                val itemList = pagingSource.itemProvider.invoke() as ItemProvider
                val indexHolder = capturedB as CachedItemContent
                var indexOf = indexHolder.lastKnownIndex
                val listSize = itemList.getItemCount()
                val obj2 = indexHolder.key
                // The cached index is stale when it is out of range or now points at another key
                if (indexOf >= listSize || !Equality.areEqual(itemList.getKey(indexOf), obj2)) {
                    // Falls back to a lookup by key. The cache is updated only when the key is
                    // still present; a -1 result leaves the old lastKnownIndex in place. Example:
                    // cached index 5, item count 3, so 5 >= 3; the key is looked up again, and if
                    // found at 1, the cache becomes 1 and item 1 is rendered.
                    indexOf = itemList.getIndex(obj2)
                    if (indexOf != -1) {
                        indexHolder.lastKnownIndex = indexOf
                    }
                }
                // An item is active only when its key still resolves to an index. A missing key
                // leaves the group in place but deactivates it, rather than removing it.
                val bool2: Boolean = indexOf != -1
                val composerImpl3 = composer as ComposerImpl
                // The reusable group is keyed by the active flag, so a switch between active and
                // inactive is seen as a change. `changed` records that switch for
                // deactivateToEndGroup.
                composerImpl3.startReusableGroup(bool2)
                val activeChanged = composerImpl3.changed(bool2)
                if (bool2) {
                    LazyItems.itemContent(
                        itemList,
                        pagingSource.stateHolder,
                        indexOf,
                        indexHolder.key,
                        composerImpl3,
                        0
                    )
                } else {
                    composerImpl3.deactivateToEndGroup(activeChanged)
                }
                composerImpl3.endReusableGroup()
                // The effect is keyed on the item key, so it is disposed and started again only
                // when the key changes. It runs after the reusable group closes and holds the
                // cached item content.
                Effects.disposableEffect(obj2, EffectLambda(13, indexHolder), composerImpl3)
                return
            }
            5 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                val mutableState = capturedA as LazySaveableStateHolder
                // A fresh state holder is remembered in this composition and stored into the
                // wrapper before the captured content runs, so the content reads the current
                // holder.
                val stateHolder = ComposerUtils.rememberStateHolder(composer)
                mutableState.wrappedHolder.setValue(stateHolder)
                (capturedB as (Any?, Any?, Any?) -> Any?).invoke(mutableState, composer, 8)
                return
            }
            6 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val function2 = capturedA as ((Any?, Any?) -> Any?)?
                if (function2 == null) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(1275643845)
                    DefaultContent.placeholder(capturedB as Modifier2, composerImpl, 0)
                    composerImpl.end(false)
                    return
                } else {
                    val composerImpl2 = composer as ComposerImpl
                    composerImpl2.startReplaceableGroup(1275643915)
                    function2.invoke(composerImpl2, 0)
                    composerImpl2.end(false)
                    return
                }
            }
            7 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Builds the modifier chain for the dropdown node: semantics with
                // DropdownSemantics properties, then a size callback tied to the popup layout. The
                // float passed is 1.0 when the layout can calculate its position and 0.0
                // otherwise.
                val modifier = SemanticsModifiers.semantics(
                    LayoutSpacers.INSTANCE,
                    false,
                    DropdownSemantics.properties
                )
                val mappingState = capturedA as DropdownPopupLayout
                val drawWithContent = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.k(modifier, DropdownSizeCallback(mappingState, 1)),
                    if (mappingState.canCalculatePosition.getValue() as Boolean) 1.0f else 0.0f
                )
                val mutableState2 = capturedB as ComposeState
                // The dropdown content is wrapped as a composable lambda with a fixed key. It
                // captures the state held in capturedB and is invoked inside the node below.
                val wrap = ComposableLambdas.wrap(
                    composer,
                    1347607057,
                    DropdownContent(mutableState2, 0)
                )
                val composerImpl4 = composer as ComposerImpl
                composerImpl4.startReplaceableGroup(-1085885553)
                val obj = DropdownMeasurePolicy.INSTANCE
                composerImpl4.startReplaceableGroup(-1323940314)
                val compoundKeyHash = composerImpl4.compoundKeyHash
                val currentCompositionLocalScope =
                    composerImpl4.currentCompositionLocalMap()
                val nodeConstructor = NodeSetters.constructor
                val materialized = androidx.compose.ui.layout.a_2.i(drawWithContent)
                // A node can only be emitted when the applier is an ApplierHolder. Any other
                // applier reaches throwInvalidApplier, and the thrown NullPointerException means
                // this path never returns normally.
                if (composerImpl4.applier is ApplierHolder) {
                    composerImpl4.startNode()
                    // The node is created only on first insertion; on recomposition the existing
                    // node is reused and only its properties are set again.
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(nodeConstructor)
                    } else {
                        composerImpl4.useNode()
                    }
                    ComposerUtils.set(composerImpl4, obj, NodeSetters.setMeasurePolicy)
                    ComposerUtils.set(
                        composerImpl4,
                        currentCompositionLocalScope,
                        NodeSetters.setCompositionLocalMap
                    )
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    // The compound key hash is written to the node only on insertion, or when the
                    // remembered value differs from it. This avoids repeating the update on
                    // recompositions where the hash is unchanged.
                    if (composerImpl4.inserting || !(Equality.areEqual(
                            composerImpl4.rememberedValue(),
                            compoundKeyHash
                        ))) {
                        ComposerHelper.updateRemember(
                            compoundKeyHash,
                            composerImpl4,
                            compoundKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    // Applies the materialized modifier to the node and opens the content group
                    // before the wrapped content is invoked with changed value 6.
                    ComposerHelper.startSet(composerImpl4, materialized, composerImpl4, 0, 2058660585)
                    wrap.invoke(composerImpl4, 6)
                    // These end calls must balance the starts above and those inside
                    // ComposerHelper.startSet. The single end(true) matches startNode. Removing or
                    // reordering any of them unbalances the composition.
                    composerImpl4.end(false)
                    composerImpl4.end(true)
                    composerImpl4.end(false)
                    composerImpl4.end(false)
                    return
                } else {
                    ComposeUtils.throwInvalidApplier()
                    throw NullPointerException()
                }
            }
            8 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Once the skip check passes, this branch hands capturedA to Failures.raise. If
                // raise returns, a NullPointerException is thrown, so the branch completes
                // normally only when it is skipped.
                Failures.raise(capturedA)
                throw NullPointerException()
            }
            9 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                // Renders the captured content only while the node state is active. The reusable
                // group keyed on the flag deactivates the content, rather than removing it, when
                // the flag is false.
                val value = (capturedA as NodeState).active.getValue() as Boolean
                val booleanValue: Boolean = value
                val function22 = capturedB as (Any?, Any?) -> Any?
                val composerImpl5 = composer as ComposerImpl
                composerImpl5.startReusableGroup(value)
                val activeChanged = composerImpl5.changed(booleanValue)
                if (booleanValue) {
                    function22.invoke(composerImpl5, 0)
                } else {
                    composerImpl5.deactivateToEndGroup(activeChanged)
                }
                composerImpl5.endReusableGroup()
                return
            }
            10 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                // Both captured values must be Strings, passed in order as title and body.
                TextRows.titleAndBody(
                    capturedA as String,
                    capturedB as String,
                    composer
                )
                return
            }
            11 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                val title = ScreenLambdas.content
                val valueHolder = capturedA as ValueHolder
                val args = capturedB as Array<Any?>
                // Top bar with ScreenLambdas.content as its title and an ActionLambda(21) built
                // from the value holder and argument array. The remaining nulls and zeros take
                // defaults, as selected by the trailing mask 508.
                AppBars.topBar(
                    title,
                    ActionLambda(21, valueHolder, args),
                    null,
                    null,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    composer,
                    6,
                    508
                )
                return
            }
            12 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                // Same node-emitting sequence as the dropdown branch, but for a popup. It uses
                // PopupSemantics, a PopupSizeCallback, PopupMeasurePolicy and DropdownContent with
                // id 3. The float passed is 1.0 only when the popup layout reports it can
                // calculate its position.
                val composed2 = SemanticsModifiers.semantics(
                    LayoutSpacers.INSTANCE,
                    false,
                    PopupSemantics.properties
                )
                val paymentStateVar = capturedA as PopupLayout
                val drawWithContent2 = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.k(composed2, PopupSizeCallback(paymentStateVar, 1)),
                    if (paymentStateVar.getCanCalculatePosition()) 1.0f else 0.0f
                )
                val mappingState2 = capturedB as ComposeState
                val lambda2 =
                    ComposableLambdas.wrap(
                        composer,
                        606497925,
                        DropdownContent(
                            mappingState2,
                            3
                        )
                    )
                val composerImpl6 = composer as ComposerImpl
                composerImpl6.startReplaceableGroup(1406149896)
                val obj2 = PopupMeasurePolicy.INSTANCE
                composerImpl6.startReplaceableGroup(-1323940314)
                val compoundKeyHash2 = composerImpl6.compoundKeyHash
                val currentCompositionLocalScope2 =
                    composerImpl6.currentCompositionLocalMap()
                val nodeConstructor2 = NodeSetters.constructor
                val materialized2 = androidx.compose.ui.layout.a_2.i(drawWithContent2)
                // As in the dropdown branch, a non-ApplierHolder applier ends in
                // throwInvalidApplier and a NullPointerException. On the normal path the end calls
                // below must balance the starts exactly.
                if (composerImpl6.applier is ApplierHolder) {
                    composerImpl6.startNode()
                    if (composerImpl6.inserting) {
                        composerImpl6.createNode(nodeConstructor2)
                    } else {
                        composerImpl6.useNode()
                    }
                    ComposerUtils.set(composerImpl6, obj2, NodeSetters.setMeasurePolicy)
                    ComposerUtils.set(
                        composerImpl6,
                        currentCompositionLocalScope2,
                        NodeSetters.setCompositionLocalMap
                    )
                    val setCompositeKeyHash2 = NodeSetters.setCompositeKeyHash
                    if (composerImpl6.inserting || !(Equality.areEqual(
                            composerImpl6.rememberedValue(),
                            compoundKeyHash2
                        ))
                    ) {
                        ComposerHelper.updateRemember(
                            compoundKeyHash2,
                            composerImpl6,
                            compoundKeyHash2,
                            setCompositeKeyHash2
                        )
                    }
                    ComposerHelper.startSet(composerImpl6, materialized2, composerImpl6, 0, 2058660585)
                    lambda2.invoke(composerImpl6, 6)
                    composerImpl6.end(false)
                    composerImpl6.end(true)
                    composerImpl6.end(false)
                    composerImpl6.end(false)
                    return
                } else {
                    ComposeUtils.throwInvalidApplier()
                    throw NullPointerException()
                }
            }
            13 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                val dialogDestination = capturedA as DialogDestination
                val entry = capturedB as BackStackEntry
                // The dialog destination renders its own content for the captured back stack
                // entry.
                dialogDestination.content.invoke(entry, composer, 8)
                return
            }
            14 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                val entry = capturedA as BackStackEntry
                // The entry's destination must be a ComposableDestination. Any other destination
                // type fails the cast.
                val destination = entry.destination as ComposableDestination
                val animatedScope = capturedB as AnimatedScope
                // Content gets the animated scope and the entry, with changed value 72.
                destination.content.invoke(animatedScope, entry, composer, 72)
                return
            }
            16 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                val entry = capturedA as BackStackEntry
                // The entry's destination must be a SheetDestination. Its content gets the column
                // scope and the entry.
                val destination = entry.destination as SheetDestination
                val columnScope = capturedB as ColumnContentScope
                destination.content.invoke(columnScope, entry, composer, 64)
                return
            }
            17 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                // The current SheetViewState is read from the captured state during composition,
                // so this block recomposes when that state changes.
                val value = (capturedB as ComposeState).getValue() as SheetViewState
                val activity = capturedA as CustomerSheetActivity
                val activityFlag = CustomerSheetActivity.e
                // Each of the two SheetCallback instances, with ids 0 and 1, wraps the result of a
                // separate call to h on the activity.
                val viewModel = activity.h()
                val firstCallback = SheetCallback(0, viewModel)
                val viewModel2 = activity.h()
                CustomerSheetScreens.customerSheetScreen(
                    value,
                    false,
                    null,
                    firstCallback,
                    SheetCallback(1, viewModel2),
                    composer,
                    8,
                    6
                )
                return
            }
            18 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                // Payment options list for the select-payment-method state. Its two callbacks are
                // remembered so they keep their identity across recompositions.
                val cardsState = capturedA as SelectPaymentMethodState
                val n = cardsState.isProcessing
                val a = cardsState.paymentMethods.items
                val compat = kotlin.jvm.internal.D_2.p0(false)
                val composerImpl3 = composer as ComposerImpl
                composerImpl3.startReplaceableGroup(1261408349)
                val mappingLambdaArg1 = capturedB as (Any?) -> Any?
                val changed2 = composerImpl3.changed(mappingLambdaArg1)
                var rememberedValue3 = composerImpl3.rememberedValue()
                // The callback is rebuilt only when the captured function changes or nothing has
                // been remembered yet. Otherwise the remembered instance is reused, so the child
                // does not see a new lambda each time.
                if (changed2 || rememberedValue3 == empty) {
                    rememberedValue3 = SelectionCallback(mappingLambdaArg1, 19)
                    composerImpl3.updateRememberedValue(rememberedValue3)
                }
                val dividerKt2 = rememberedValue3 as (Any?) -> Any?
                composerImpl3.end(false)
                val l = SheetDefaults.standard
                composerImpl3.startReplaceableGroup(1261408730)
                val changed3 = composerImpl3.changed(mappingLambdaArg1)
                var rememberedValue4 = composerImpl3.rememberedValue()
                // Second remembered callback, built the same way but with SelectionCallback id 20.
                // It sits in its own group with its own key, so the two remembered slots do not
                // collide.
                if (changed3 || rememberedValue4 == empty) {
                    rememberedValue4 = SelectionCallback(mappingLambdaArg1, 20)
                    composerImpl3.updateRememberedValue(rememberedValue4)
                }
                val dividerKt3 = rememberedValue4 as (Any?) -> Any?
                composerImpl3.end(false)
                // isProcessing, selection, editing flag, items, the SheetDefaults.standard value,
                // the Google Pay flag, the error message and both remembered callbacks are passed
                // through. The nulls take defaults, as selected by the trailing masks.
                PaymentOptionsUi.paymentOptions(
                    n,
                    cardsState.selection,
                    cardsState.isEditing,
                    a,
                    null,
                    null,
                    compat,
                    dividerKt2,
                    l,
                    cardsState.isGooglePayEnabled,
                    cardsState.errorMessage,
                    dividerKt3,
                    null,
                    composerImpl3,
                    1176728128,
                    8,
                    4096
                )
                return
            }
            19 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                // Builds top bar state for the customer sheet from the view state, then remembers
                // the two bar callbacks.
                val customerState = capturedA as SheetViewState
                val e = customerState.isLiveMode()
                val f = customerState.isProcessing()
                val d = customerState.isEditing()
                val z: Boolean
                // Decides whether the edit action may appear. If removing the last method is
                // allowed, any method at all is enough. If not, one method qualifies only when its
                // card has more than one available network and brand choice is Eligible; zero
                // methods never qualify, and two or more always do. Example: one card with two
                // networks and Eligible gives true, while a single card with one network gives
                // false.
                if (customerState.canRemoveLastPaymentMethod()) {
                    z = (customerState.paymentMethods() as Collection<*>).isEmpty().not()
                } else if (customerState.paymentMethods().size == 1) {
                    val card = (customerState.paymentMethods().first() as PaymentMethod).card
                    val networks = card?.networks?.available
                    val state = networks != null && networks.size > 1
                    z = customerState.cardBrandChoiceEligibility() is Eligible && state
                } else if (customerState.paymentMethods().size <= 1) {
                    z = false
                } else {
                    z = true
                }
                val screen = customerState.screen
                val showsBack = screen.hasBackNavigation()
                // The icon, content description and label are resource ids picked by whether the
                // screen has back navigation, and the label by editing mode.
                val drawable = if (showsBack) 2131231976 else 2131231987
                val contentDescription = if (showsBack) 2132018095 else 2132018218
                val stringId = if (d) 2132018140 else 2132018141
                // The edit action is shown only on the saved-methods screen and only when the rule
                // above allows it.
                val flag = screen is SavedMethodsScreen && z
                // Live mode and processing are passed negated, so each one that is true turns its
                // flag off.
                val initParams = TopBarState(
                    drawable,
                    contentDescription,
                    e.not(),
                    flag,
                    stringId,
                    f.not()
                )
                val composerImpl7 = composer as ComposerImpl
                composerImpl7.startReplaceableGroup(1759560829)
                val mappingLambdaArg2 = capturedB as (Any?) -> Any?
                val changed4 = composerImpl7.changed(mappingLambdaArg2)
                val rememberedValue5 = composerImpl7.rememberedValue()
                // A fresh callback (id 5) is created only when the captured handler changes or
                // nothing is remembered yet. Otherwise the remembered one is cast and reused.
                val function0 =
                    (if (changed4 || rememberedValue5 == empty) ComposerHelper.createCallback(
                        mappingLambdaArg2,
                        5,
                        composerImpl7
                    ) else rememberedValue5) as () -> Any?
                composerImpl7.end(false)
                composerImpl7.startReplaceableGroup(1759561005)
                val changed5 = composerImpl7.changed(mappingLambdaArg2)
                val rememberedValue6 = composerImpl7.rememberedValue()
                // Same pattern for the second bar callback, with id 6, under its own group key.
                val function02 =
                    (if (changed5 || rememberedValue6 == empty) ComposerHelper.createCallback(
                        mappingLambdaArg2,
                        6,
                        composerImpl7
                    ) else rememberedValue6) as () -> Any?
                composerImpl7.end(false)
                TopBars.topBar(initParams, function0, function02, 0.0f, composerImpl7, 8, 8)
                return
            }
            20 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                // Theme colors come from the captured theme state and shapes come from the current
                // composition local, so a change to either recomposes the sheet theme around the
                // captured content.
                val colors = (capturedA as ThemeState).colors
                val typography = ThemeTypography.typography
                val shapesLocal = ShapeLocals.localShapes
                val shapes = (composer as ComposerImpl).consume(shapesLocal) as Shapes
                SheetComposables.theme(
                    colors,
                    typography,
                    shapes,
                    capturedB as (Any?, Any?) -> Any?,
                    composer,
                    48,
                    0
                )
                return
            }
            21 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                val icon = capturedA as IconVector
                // The captured click handler and icon go into the icon button content. The button
                // is passed true.
                val onClick = capturedB as () -> Any?
                IconButtons.iconButton(
                    6,
                    composer,
                    IconButtonContent(icon, onClick, 0),
                    true
                )
                return
            }
            22 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                // The captured top bar content and a single-argument handler are passed straight
                // to the screen with changed value 8.
                ScreenComposables.screen(
                    capturedA as TopBarContent,
                    capturedB as (Any?) -> Any?,
                    composer,
                    8
                )
                return
            }
            23 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                // Reading the state here makes this bar recompose whenever the top bar state
                // changes. Both actions are bound to the same view model, with ids 0 and 1.
                val topBarState = (capturedB as ComposeState).getValue() as TopBarState
                val paymentSheetViewModel = capturedA as PaymentSheetViewModel
                TopBars.topBar(
                    topBarState,
                    TopBarAction(0, paymentSheetViewModel),
                    TopBarAction(1, paymentSheetViewModel),
                    0.0f,
                    composer,
                    0,
                    8
                )
                return
            }
            24 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                val string = capturedA as String
                // The label text comes from capturedA; the second argument is the e value of the
                // captured PrimaryButton.
                val z4 = (capturedB as PrimaryButton).e
                ButtonComposables.label(string, z4, composer, 0)
                return
            }
            25 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                // A null color falls back to ColorConstants.unspecified. A non-null Int is
                // converted through the graphics helper.
                val colorValue = capturedA as Int?
                val byColorOrRes = if (colorValue != null) {
                    androidx.compose.ui.graphics.a_2.c(colorValue.toInt())
                } else {
                    ColorConstants.unspecified
                }
                // The small text style is resolved from the current composition.
                val textStyle = StyleResolver.resolve(StyleKeys.small, composer)
                val padding = 4f
                val paddedModifier = androidx.compose.foundation.layout.a_2.x(
                    LayoutSpacers.INSTANCE,
                    padding,
                    padding,
                    padding,
                    5
                )
                // The captured string is drawn with the padded modifier, the chosen color,
                // TextAlignment(3) and the small style. The other arguments take defaults, as
                // selected by the trailing mask 65016.
                TextComposables.text(
                    capturedB as String,
                    paddedModifier,
                    byColorOrRes,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    0,
                    0,
                    65016
                )
                return
            }
            26 -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl8 = composer as ComposerImpl
                composerImpl8.startReplaceableGroup(-1997854004)
                val function03 = capturedA as () -> Any?
                val changed6 = composerImpl8.changed(function03)
                var rememberedValue7 = composerImpl8.rememberedValue()
                if (changed6 || rememberedValue7 == empty) {
                    rememberedValue7 = CallbackLambda(function03, 22)
                    composerImpl8.updateRememberedValue(rememberedValue7)
                }
                val onClick = rememberedValue7 as () -> Any?
                composerImpl8.end(false)
                val label = capturedB as String
                // The label becomes a wrapped composable LabelLambda with a fixed key. The other
                // button arguments take defaults, as the masks select.
                SheetComposables.textButton(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdas.wrap(
                        composerImpl8,
                        180812490,
                        LabelLambda(label, 3)
                    ),
                    composerImpl8,
                    805_306_368,
                    510
                )
                return
            }
            else -> {
                if ((changed and 0b1011) == 2) {
                    val composerImpl2 = composer as ComposerImpl
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd()
                        return
                    }
                }
                // Fallback for ids not listed above, for example 27. It renders a header whose
                // text depends on the summary state.
                val summaryState = capturedA as SummaryState
                val text: String
                // With useFormat set, the resource id held in the state is resolved first and
                // inserted as the single argument of a fixed format string. Otherwise that
                // resource is shown on its own. Each path uses its own group key, so switching
                // modes replaces the group.
                if (summaryState.useFormat) {
                    val composerImpl9 = composer as ComposerImpl
                    composerImpl9.startReplaceableGroup(1528385915)
                    text = StringResources.formattedStringResource(
                        2132018154,
                        arrayOf<Any?>(
                            StringResources.stringResource(
                                ((capturedB as ComposeState).getValue() as Number).toInt(),
                                composerImpl9
                            )
                        ),
                        composerImpl9
                    )
                    composerImpl9.end(false)
                } else {
                    val composerImpl10 = composer as ComposerImpl
                    composerImpl10.startReplaceableGroup(1528386105)
                    text = StringResources.stringResource(
                        ((capturedB as ComposeState).getValue() as Number).toInt(),
                        composerImpl10
                    )
                    composerImpl10.end(false)
                }
                // The resolved text is passed to headerText. The null and false arguments take
                // defaults, as the trailing mask 6 selects.
                ComposeUtils.headerText(text, null, false, composer, 0, 6)
                return
            }
        }
    }
}
