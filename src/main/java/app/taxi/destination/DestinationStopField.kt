/*
 * Builds one stop row of the destination list for a given focused flag. The row is a rounded,
 * shadowed field holding a marker icon, a placeholder over the text field and a clear button.
 * After the field comes a drag handle and remove button when enabled, or a 24f spacer when not.
 * Derived values such as the marker, label, emptiness flag, focus state and keyboard callbacks are
 * kept between calls and rebuilt only when the inputs they are keyed on change. Text comes from
 * the item's textFieldValue and edits leave through onValueChange. Focus enters via focusedIndex
 * and leaves through onFocusChanged, onDone or focusRequester.
 */
package app.taxi.destination

import android.os.Build
import app.settings.StringResources
import app.taxi.ui.stopFieldModifier
import app.ui.focus.FocusStateListener
import app.ui.input.RequestFocusAction
import app.ui.keyboard.KeyboardDoneAction
import reorder.DragDropListState as ReorderState
import app.ui.shadow.ShadowPainter
import app.ui.theme.ColorScheme as AppColorScheme
import app.ui.theme.AppColors
import app.ui.theme.AppTheme

/**
 * enabled chooses between the drag handle plus remove button and a plain spacer, and it also
 * changes the text and clear-button padding. index and count pick the marker icon and label.
 * focusedIndex is compared with index by the focus effect, and any negative value clears the flag
 * used to build focusableField. A non-null focusRequester switches the keyboard options and next
 * action.
 */
class DestinationStopField(
    val enabled: Boolean,
    val index: Int,
    val count: Int,
    val stringResolver: StringResources,
    val onRemoveClick: () -> Unit,
    val state: PlaceListItem,
    val onValueChange: (B1.E_2) -> Unit,
    val dragState: ReorderState,
    val focusedIndex: Int,
    val onFocusChanged: () -> Unit,
    val focusRequester: X0.o_2?,
    val onDone: () -> Unit
) : (o0.C_2?, Boolean, H0.m_2?, Int) -> Unit {

    /**
     * The composer is cast to H0.r_2 without a check. Only the focused argument is tracked in the
     * changed mask, and scope is not read.
     */
    override fun invoke(scope: o0.C_2?, focused: Boolean, composer: H0.m_2?, changed: Int) {
        val composerImpl = composer as H0.r_2
        // When the caller left the focused bits (0x70) unset, they are filled in from h(focused):
        // 32 if it reports a change, 16 if not. For example, changed = 0 with no change gives
        // dirty = 16.
        val dirty = if ((changed and 0x70) == 0) changed or (if (composerImpl.h(focused)) 32 else 16) else changed
        // The body is skipped only when the masked bits are exactly 144 and G() agrees. Trace
        // changed = 0x80: the focused bits are empty, so dirty becomes 0x90 when h reports no
        // change, and 0x90 and 0x2d1 = 144 allows the skip. If h reports a change, dirty is 0xA0,
        // masking leaves 0x80, and the row is built again.
        if ((dirty and 0x2d1) == 144 && composerImpl.G()) {
            composerImpl.U()
        } else {
            composerImpl.a0(1772968932)
            val changedEnabled = composerImpl.h(enabled)
            val rememberedSource = composerImpl.P()
            val empty = H0.l_2.a
            // The interaction source is rebuilt when enabled changes or nothing is stored yet. The
            // same object feeds isHandleActive and is handed to the drag-handle button, so the
            // handle, the shadow check and the remove-button check all read one source.
            val interactionSource = (if (changedEnabled || rememberedSource === empty) A.u_2.K(composerImpl) else rememberedSource) as n0.m_2
            composerImpl.t(false)
            // isHandleActive.value is read below together with focused to decide whether a shadow
            // is drawn and which alpha the remove button gets.
            val isHandleActive = F6.a_2.n(interactionSource, composerImpl, 0)

            // Marker icon: pick-up for the first stop, destination for the last one, none in between
            composerImpl.a0(1772969091)
            // Keyed on index and count. With count = 3, index 0 gets 2131231399, index 2 gets
            // 2131231397, and index 1 gets null, which later selects the plain stop icon. With
            // count = 1 the single row is index 0, so the first branch wins.
            val changedIndices = composerImpl.e(index) or composerImpl.e(count)
            var rememberedIcon = composerImpl.P()
            if (changedIndices || rememberedIcon === empty) {
                rememberedIcon = if (index == 0) {
                    2131231399
                } else if (index == count - 1) {
                    2131231397
                } else {
                    null
                }
                composerImpl.l0(rememberedIcon)
            }
            val markerIcon = rememberedIcon as Int?
            composerImpl.t(false)

            composerImpl.a0(1772969414)
            // The label uses the same order of checks as the marker and is also rebuilt when
            // stringResolver changes. It becomes the placeholder text, so a one-row list shows the
            // pick-up text.
            val changedLabel = composerImpl.g(stringResolver) or composerImpl.e(index) or composerImpl.e(count)
            var rememberedLabel = composerImpl.P()
            if (changedLabel || rememberedLabel === empty) {
                rememberedLabel = stringResolver.resolve(
                    if (index == 0) "taxi.choose.destination.pick.up.location"
                    else if (index == count - 1) "taxi.choose.destination.destination"
                    else "taxi.add.stop"
                )
                composerImpl.l0(rememberedLabel)
            }
            val label = rememberedLabel as String
            composerImpl.t(false)

            // Outer row
            composerImpl.a0(693286680)
            val modifier = T0.l_2.a
            val arrangement = o0.o_2.a
            val rowPolicy = o0.t0_2.a(arrangement, T0.a_2.j, composerImpl)
            composerImpl.a0(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.p()
            val nodeFactory = o1.k_2.b
            val rowContent = androidx.compose.ui.layout.a_2.i(modifier)
            // Checked once and reused for every node emitted below. If the applier is not an
            // H0.d_2, T7.S_2.L() is called and a NullPointerException is thrown before the row
            // node is emitted.
            val validApplier = composerImpl.a is H0.d_2
            if (!validApplier) {
                T7.S_2.L()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = o1.k_2.e
            g9.a_2.s(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = o1.k_2.d
            g9.a_2.s(composerImpl, rowLocals, setLocals)
            val setHash = o1.k_2.f
            // The hash is written again only while O is set or when the stored value differs from
            // rowHash; the same pattern repeats for every nested node.
            if (composerImpl.O || !R6.E0_2.s(composerImpl.P(), rowHash)) {
                H0.n_2.y(rowHash, composerImpl, rowHash, setHash)
            }
            H0.n_2.z(0, rowContent, H0.K0_2(composerImpl), composerImpl, 2058660585)

            val rowScope = o0.v0_2.a
            // The field takes its share of the row through rowScope.a with 1.0f and true, then
            // gets the stop-field styling. The text box further down uses the same rowScope.a
            // call.
            val fieldModifier = stopFieldModifier(rowScope.a(modifier, 1.0f, true))
            val horizontalInset = 24f
            // Only the first padding value, 24f, is non-zero; the same 24f later sets the width of
            // the spacer shown for a disabled row.
            val insetField = androidx.compose.foundation.layout.a_2.y(fieldModifier, horizontalInset, 0.0f, 0.0f, 0.0f, 14)
            // No shadow is drawn while the row is neither focused nor has an active handle.
            // Otherwise, API levels below 28 use the draw call with 2f and an 18f rounded shape,
            // and 28 and above use ShadowPainter(22, 0, 4, 0.2f, Z0.r_2.b). For example, focused =
            // false with an active handle on API 30 takes the ShadowPainter branch.
            val shadow: T0.o_2 = if (!focused && !(isHandleActive.value as Boolean)) {
                modifier
            } else if (Build.VERSION.SDK_INT < 28) {
                androidx.compose.ui.draw.a_2.j(modifier, 2f, v0.j_2.c(18f), 28)
            } else {
                val shadowColor = Z0.r_2.b
                androidx.compose.ui.draw.a_2.d(modifier, ShadowPainter(22, 0, 4, 0.2f, shadowColor))
            }
            // The modifiers chain in this order: 24f inset, shadow, background with 14f rounded
            // corners, 10f padding, then 44f height.
            val shadowedField = insetField.i(shadow)
            val fieldBackground = AppColors.fieldBackground
            val standardInset = 14f
            val backgroundField = androidx.compose.foundation.a_2.e(shadowedField, fieldBackground, v0.j_2.c(standardInset))
            val innerPadding = 10f
            val paddedField = androidx.compose.foundation.layout.a_2.y(backgroundField, innerPadding, 0.0f, 0.0f, 0.0f, 14)
            val rowHeight = 44f
            val innerRowModifier = androidx.compose.foundation.layout.d_2.g(paddedField, rowHeight)
            val centerVertically = T0.a_2.k

            // Inner row inside the field background
            composerImpl.a0(693286680)
            // The inner row reuses the outer arrangement and the validApplier, nodeFactory and
            // setters captured above, but centers its children vertically.
            val innerRowPolicy = o0.t0_2.a(arrangement, centerVertically, composerImpl)
            composerImpl.a0(-1323940314)
            val innerRowHash = composerImpl.P
            val innerRowLocals = composerImpl.p()
            val innerRowContent = androidx.compose.ui.layout.a_2.i(innerRowModifier)
            if (!validApplier) {
                T7.S_2.L()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.o0()
            }
            g9.a_2.s(composerImpl, innerRowPolicy, setMeasurePolicy)
            g9.a_2.s(composerImpl, innerRowLocals, setLocals)
            if (composerImpl.O || !R6.E0_2.s(composerImpl.P(), innerRowHash)) {
                H0.n_2.y(innerRowHash, composerImpl, innerRowHash, setHash)
            }
            H0.n_2.z(0, innerRowContent, H0.K0_2(composerImpl), composerImpl, 2058660585)

            // A null marker means a middle stop, which gets one stop icon tinted with the theme
            // accent and 6.5f as its third padding value. First and last stops instead get a 25f
            // box that draws the circle icon in accent and then the marker icon in onAccent, with
            // 4f and 10f padding.
            if (markerIcon == null) {
                composerImpl.a0(1574186415)
                val stopIcon = kotlin.jvm.internal.k_2.r(2131232053, composerImpl)
                composerImpl.a0(-1555553176)
                val stopColors = composerImpl.m(AppTheme.localColors) as AppColorScheme
                composerImpl.t(false)
                val stopTint = stopColors.accent
                app.flow7.E1_2.a(
                    stopIcon, null, androidx.compose.foundation.layout.a_2.y(modifier, 0.0f, 0.0f, 6.5f, 0.0f, 11), stopTint,
                    composerImpl, 440, 0
                )
                composerImpl.t(false)
            } else {
                composerImpl.a0(1574186752)
                val markerModifier = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.a_2.y(modifier, 4f, 0.0f, innerPadding, 0.0f, 10), 25f
                )
                composerImpl.a0(733328855)
                val markerPolicy = o0.u_2.c(T0.a_2.a, false, composerImpl)
                composerImpl.a0(-1323940314)
                val markerHash = composerImpl.P
                val markerLocals = composerImpl.p()
                val markerContent = androidx.compose.ui.layout.a_2.i(markerModifier)
                if (!validApplier) {
                    T7.S_2.L()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                g9.a_2.s(composerImpl, markerPolicy, setMeasurePolicy)
                g9.a_2.s(composerImpl, markerLocals, setLocals)
                if (composerImpl.O || !R6.E0_2.s(composerImpl.P(), markerHash)) {
                    H0.n_2.y(markerHash, composerImpl, markerHash, setHash)
                }
                H0.n_2.z(0, markerContent, H0.K0_2(composerImpl), composerImpl, 2058660585)
                val circleIcon = kotlin.jvm.internal.k_2.r(2131231396, composerImpl)
                composerImpl.a0(-1555553176)
                val localColors = AppTheme.localColors
                val circleColors = composerImpl.m(localColors) as AppColorScheme
                composerImpl.t(false)
                app.flow7.E1_2.a(circleIcon, null, null, circleColors.accent, composerImpl, 56, 4)
                val markerPainter = kotlin.jvm.internal.k_2.r(markerIcon, composerImpl)
                composerImpl.a0(-1555553176)
                val markerColors = composerImpl.m(localColors) as AppColorScheme
                composerImpl.t(false)
                app.flow7.E1_2.a(markerPainter, null, null, markerColors.onAccent, composerImpl, 56, 4)
                H0.n_2.D(composerImpl, false, true, false, false)
                composerImpl.t(false)
            }

            val item = state
            val text = item.textFieldValue.a.a
            composerImpl.a0(1574187542)
            // isTextEmpty is rebuilt only when the text changes and is true for a zero-length
            // string. It gates both the placeholder and the clear button.
            val changedText = composerImpl.g(text)
            var rememberedEmpty = composerImpl.P()
            if (changedText || rememberedEmpty === empty) {
                rememberedEmpty = item.textFieldValue.a.a.length == 0
                composerImpl.l0(rememberedEmpty)
            }
            val isTextEmpty = rememberedEmpty as Boolean
            composerImpl.t(false)
            composerImpl.a0(1574187683)
            var rememberedFocus = composerImpl.P()
            if (rememberedFocus === empty) {
                // Starts as false and is created only once for this slot. It is handed to
                // FocusStateListener and read for the text padding and the clear button.
                rememberedFocus = R6.g7_2.C(false, H0.o1_2.a)
                composerImpl.l0(rememberedFocus)
            }
            val isFieldFocused = rememberedFocus as H0.h0_2
            composerImpl.t(false)

            // Box holding the placeholder and the text field
            val centerStart = T0.a_2.d
            val fieldBoxModifier = rowScope.a(modifier, 1.0f, true)
            composerImpl.a0(733328855)
            val fieldBoxPolicy = o0.u_2.c(centerStart, false, composerImpl)
            composerImpl.a0(-1323940314)
            val fieldBoxHash = composerImpl.P
            val fieldBoxLocals = composerImpl.p()
            val fieldBoxContent = androidx.compose.ui.layout.a_2.i(fieldBoxModifier)
            if (!validApplier) {
                T7.S_2.L()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.o0()
            }
            g9.a_2.s(composerImpl, fieldBoxPolicy, setMeasurePolicy)
            g9.a_2.s(composerImpl, fieldBoxLocals, setLocals)
            if (composerImpl.O || !R6.E0_2.s(composerImpl.P(), fieldBoxHash)) {
                H0.n_2.y(fieldBoxHash, composerImpl, fieldBoxHash, setHash)
            }
            H0.n_2.z(0, fieldBoxContent, H0.K0_2(composerImpl), composerImpl, 2058660585)
            composerImpl.a0(-1550100095)
            // The placeholder appears only while the text is empty. It shows label at full width
            // with 4f above and below, 14f as the third padding value, and 15 and 20 for size and
            // line height.
            if (isTextEmpty) {
                val placeholderStyle = (composerImpl.m(app.flow7.H4_2.b) as app.flow7.G4_2).e
                val placeholderColor = AppColors.primaryText
                val placeholderWeight = A1.D_2.f
                val placeholderSize = T6.Y4_2.q(15)
                val placeholderLineHeight = T6.Y4_2.q(20)
                val placeholderWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                val verticalPadding = 4f
                R6.w4_2.o(
                    label,
                    androidx.compose.foundation.layout.a_2.y(placeholderWidth, 0.0f, verticalPadding, standardInset, verticalPadding, 1),
                    placeholderColor, placeholderSize, null, placeholderWeight, null,
                    0L, null, null, placeholderLineHeight, 0, false, 1, null, placeholderStyle, composerImpl, 199680, 3078, 23504
                )
            }
            composerImpl.t(false)
            val keyboardController = composerImpl.m(p1.q0_2.m) as p1.S0_2?
            composerImpl.a0(-1550099336)
            var rememberedRequester = composerImpl.P()
            if (rememberedRequester === empty) {
                // Created once and then kept. The text-field modifier attaches it, and
                // FocusRequestEffect receives it.
                rememberedRequester = X0.o_2()
                composerImpl.l0(rememberedRequester)
            }
            val fieldFocusRequester = rememberedRequester as X0.o_2
            composerImpl.t(false)
            val bodyStyle = (composerImpl.m(app.flow7.H4_2.b) as app.flow7.G4_2).e
            val fieldWeight = A1.D_2.h
            val fieldStyle = v1.E_2.a(0, 16646137, 0L, T6.Y4_2.q(15), 0L, T6.Y4_2.q(20), null, bodyStyle, null, fieldWeight, null, null)
            val fieldWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            // Any negative focusedIndex passes false here; 0 and above pass true.
            val focusableField = androidx.compose.foundation.b_2.a(null, fieldWidth, focusedIndex >= 0)
            composerImpl.a0(-1550098715)
            val changedFocusCallback = composerImpl.g(onFocusChanged)
            var rememberedFocusCallback = composerImpl.P()
            if (changedFocusCallback || rememberedFocusCallback === empty) {
                // Rebuilt only when onFocusChanged changes; isFieldFocused is created once, so it
                // needs no key.
                rememberedFocusCallback = FocusStateListener(onFocusChanged, isFieldFocused, 2)
                composerImpl.l0(rememberedFocusCallback)
            }
            val focusCallback = rememberedFocusCallback as Function1<*, *>
            composerImpl.t(false)
            val textFieldModifier = androidx.compose.foundation.layout.a_2.y(
                androidx.compose.ui.focus.a_2.k(androidx.compose.ui.focus.a_2.v(focusableField, focusCallback), fieldFocusRequester),
                0.0f, 0.0f, if (!(isFieldFocused.value as Boolean) && !enabled) standardInset else 0f, 0.0f, 11
            )
            val cursorBrush = Z0.X_2(AppColors.cursor)
            val nextFocusRequester = focusRequester
            // The third argument is 6 when a next requester exists and 7 when focusRequester is
            // null.
            val keyboardOptions = w0.m0_2(0, 1, if (nextFocusRequester != null) 6 else 7, 19)
            composerImpl.a0(-1550097690)
            val changedController = composerImpl.g(keyboardController)
            val changedDone = changedController or composerImpl.g(onDone)
            var rememberedDone = composerImpl.P()
            // Rebuilt when either the keyboard controller or onDone changes; the controller may be
            // null, since it is read with a nullable cast.
            if (changedDone || rememberedDone === empty) {
                rememberedDone = KeyboardDoneAction(24, keyboardController, onDone)
                composerImpl.l0(rememberedDone)
            }
            val doneAction = rememberedDone as Function1<*, *>
            composerImpl.t(false)
            composerImpl.a0(-1550097767)
            val changedNext = composerImpl.g(nextFocusRequester)
            var rememberedNext = composerImpl.P()
            if (changedNext || rememberedNext === empty) {
                // Keyed only on the requester, which may be null; RequestFocusAction receives it
                // as is.
                rememberedNext = RequestFocusAction(nextFocusRequester, 5)
                composerImpl.l0(rememberedNext)
            }
            val nextAction = rememberedNext as Function1<*, *>
            composerImpl.t(false)
            val keyboardActions = w0.l0_2(doneAction, nextAction, null, 58)
            val value = item.textFieldValue
            // The field receives item.textFieldValue and onValueChange directly and holds no copy
            // of the text, so what it shows is whatever the caller passes in state.
            R9.f_2.c(
                value, onValueChange, textFieldModifier, false, false, fieldStyle, keyboardOptions, keyboardActions, true, 0, 0,
                null, null, null, cursorBrush, null, composerImpl, 100663296, 0, 48664
            )
            // Moves focus into this field when it becomes the focused stop
            composerImpl.a0(-1550097454)
            // Keyed on focusedIndex and index, the same pair passed to H0.s_2.e, so a change in
            // either rebuilds the effect.
            val changedKeys = composerImpl.e(focusedIndex) or composerImpl.e(index)
            var rememberedEffect = composerImpl.P()
            if (changedKeys || rememberedEffect === empty) {
                rememberedEffect = FocusRequestEffect(focusedIndex, index, fieldFocusRequester, null)
                composerImpl.l0(rememberedEffect)
            }
            val focusEffect = rememberedEffect as Function2<*, *, *>
            composerImpl.t(false)
            H0.s_2.e(focusedIndex, index, focusEffect, composerImpl)
            H0.n_2.D(composerImpl, false, true, false, false)

            // Clear button while the field is focused and has text
            composerImpl.a0(1574190707)
            // The clear button needs both non-empty text and a focused field. It is 44f tall and
            // 30f wide. When enabled, its padding is 9f before and 3f after with no offset; when
            // disabled, the values swap to 3f and 9f and a 4f offset is added.
            if (!isTextEmpty && (isFieldFocused.value as Boolean)) {
                val clearIcon = kotlin.jvm.internal.k_2.r(2131231157, composerImpl)
                val clearTint = AppColors.secondaryIcon
                val clearModifier = androidx.compose.foundation.layout.d_2.t(
                    androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.a_2.y(modifier, if (enabled) 0f else 4f, 0.0f, 0.0f, 0.0f, 14), rowHeight
                    ), 30f
                )
                val clearPadding = if (enabled) androidx.compose.foundation.layout.a_2.c(9f, 0.0f, 3f, 0.0f, 10)
                else androidx.compose.foundation.layout.a_2.c(3f, 0.0f, 9f, 0.0f, 10)
                composerImpl.a0(1574190956)
                val changedValueCallback = composerImpl.g(onValueChange)
                val rememberedClear = composerImpl.P()
                // The clear callback is built by j0.k_2.B from onValueChange and is rebuilt
                // whenever that callback changes.
                val onClear = (if (changedValueCallback || rememberedClear === empty) j0.k_2.B(onValueChange, 14, composerImpl) else rememberedClear) as () -> Unit
                composerImpl.t(false)
                R6.w4_2.h(onClear, clearModifier, false, clearIcon, clearTint, 0.35f, clearPadding, null, null, composerImpl, 200704, 388)
            }
            composerImpl.t(false)

            // Drag handle
            composerImpl.a0(-1676299603)
            // The drag handle exists only for enabled rows. Its tint is the theme accent while
            // focused and primaryText otherwise, and its corners are 14f on every side.
            if (enabled) {
                val handleIcon = kotlin.jvm.internal.k_2.r(2131231004, composerImpl)
                composerImpl.a0(1574191900)
                val handleTint: Long
                if (focused) {
                    composerImpl.a0(-1555553176)
                    val handleColors = composerImpl.m(AppTheme.localColors) as AppColorScheme
                    composerImpl.t(false)
                    handleTint = handleColors.accent
                } else {
                    handleTint = AppColors.primaryText
                }
                composerImpl.t(false)
                val handleShape = v0.j_2.d(standardInset, standardInset, standardInset, standardInset)
                // R6.w4_2.T links the 44f by 32f handle to dragState under item.id.
                val handleModifier = R6.w4_2.T(
                    androidx.compose.foundation.layout.d_2.t(androidx.compose.foundation.layout.d_2.g(modifier, rowHeight), 32f),
                    dragState, item.id
                )
                val handlePadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 6f, 0.0f, 11)
                // The click handler is DragHandleClick.INSTANCE, and interactionSource is the one
                // created at the top, which isHandleActive reads.
                R6.w4_2.h(
                    DragHandleClick.INSTANCE, handleModifier, false, handleIcon, handleTint, 0.2f, handlePadding, handleShape,
                    interactionSource, composerImpl, 1773574, 4
                )
            }
            H0.n_2.D(composerImpl, false, false, true, false)
            composerImpl.t(false)

            // Remove button, hidden for the first stop and while dragging
            if (enabled) {
                composerImpl.a0(-1676298315)
                val removeIcon = kotlin.jvm.internal.k_2.r(2131231165, composerImpl)
                val removeTint = AppColors.primaryText
                // Alpha is 1.0f only for rows past the first that are unfocused and have no active
                // handle. For example, index 0 always gives 0.0f, and index 2 while focused also
                // gives 0.0f.
                val removeModifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.foundation.layout.a_2.y(
                        androidx.compose.foundation.layout.d_2.g(modifier, rowHeight), 0.0f, 0.0f, 8f, 0.0f, 11
                    ),
                    if (index != 0 && !focused && !(isHandleActive.value as Boolean)) 1.0f else 0.0f
                )
                val removeAlpha: Float? = 0.2f
                R6.w4_2.h(onRemoveClick, removeModifier, false, removeIcon, removeTint, removeAlpha, null, null, null, composerImpl, 200704, 452)
                composerImpl.t(false)
            } else {
                composerImpl.a0(-1676297626)
                // In a disabled row this slot holds a 24f-wide spacer.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.t(modifier, horizontalInset), composerImpl)
                composerImpl.t(false)
            }
            H0.n_2.D(composerImpl, false, true, false, false)
        }
    }
}
