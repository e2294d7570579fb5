/*
 * Emits one of several Compose layouts from a single lambda object, with `tag` choosing the branch
 * of the typed `invoke`. Tag 0 is a confirm/dismiss layout built through `S6.M_2.a`. Tag 1 is a
 * promo-code entry column. Tags 2 and 3 are loading-or-loaded screens driven by
 * `state.ScreenState` or `status.PageStatus`. Tag 4, and any value not listed, is a sheet that
 * wraps caller-supplied top and body content. Each constructor either fixes the tag or takes it as
 * an argument, then stores its arguments into the same shared fields, so what a field means
 * depends on the tag. The generic two-argument `invoke` only casts its arguments and forwards them
 * to the typed `invoke`, which reads the fields back, casts them to its own types and emits the
 * layout.
 */
package app.plan.ui

import R6.g7_2
import T6.Y4_2
import actions.DismissButtonContent
import androidx.compose.foundation.layout.FillElement
import components.Sheet
import controls.ConfirmButtonContent
import i18n.Translations
import localization.Localizer
import theme.Palette
import unnamed.CallbackWrapper
import widgets.Headers
import app.flow7.E4_2
import app.flow7.G4_2
import app.flow7.H4_2

/**
 * Composable content shared by several screens; [tag] selects which layout is emitted.
 */
class ElementsComposable : kotlin.jvm.internal.Lambda<Any?>, Nd.e_2<Any?, Any?, Any?> {
    /**
     * Branch selector read once per typed `invoke` call. Values 0 to 3 each have their own branch,
     * and every other value takes the else branch, including the 4 that the sheet constructor
     * sets.
     */
    @JvmField
    val tag: Int
    /**
     * Every constructor fills all seven fields below, but in different roles. `resources` holds
     * the translations (tag 1), the confirm label (tag 0), the subtitle (sheet) or the uiState
     * (tags 2 and 3). `onAction` is the back, dismiss or close callback. `text` is the entered
     * code, the message or the title. `visible` is the enabled flag, or the scrollable flag for
     * the sheet.
     */
    @JvmField
    val resources: Any?
    @JvmField
    val onAction: Nd.a_2<Any?>?
    @JvmField
    val text: String?
    @JvmField
    val extra: Any?
    @JvmField
    val onSubmit: Ad.b_2<*>?
    @JvmField
    val trailing: Any?
    @JvmField
    val visible: Boolean

    /**
     * Tag 1 constructor. `text` goes with `onTextChange` and `onClear` to `Yd.E_2.j1`, and again
     * with `onConfirm` and `enabled` to `Yd.E_2.x0` under the promo.submit label, so both calls
     * see the same code string.
     */
    constructor(
        translations: Translations?,
        onBack: Nd.a_2<Any?>?,
        text: String?,
        onTextChange: Nd.c_2<String, Unit>?,
        onClear: Nd.a_2<Any?>?,
        onConfirm: Nd.a_2<Any?>?,
        enabled: Boolean
    ) : super(2) {
        this.tag = 1
        this.resources = translations
        this.onAction = onBack
        this.text = text
        this.extra = onTextChange
        this.onSubmit = onClear
        this.trailing = onConfirm
        this.visible = enabled
    }

    /**
     * Entry point for the two-argument function type. Every tag takes the same path: `composer` is
     * cast to `H0.m_2`, `changed` is cast to `Number` and converted to `Int`, and the result is
     * Unit. A non-Number `changed` therefore throws ClassCastException before any UI is emitted.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val unit = Unit
        when (tag) {
            0 -> {
                invoke(composer as H0.m_2, (changed as Number).toInt())
                return unit
            }
            1 -> {
                invoke(composer as H0.m_2, (changed as Number).toInt())
                return unit
            }
            2 -> {
                invoke(composer as H0.m_2, (changed as Number).toInt())
                return unit
            }
            3 -> {
                invoke(composer as H0.m_2, (changed as Number).toInt())
                return unit
            }
            else -> {
                invoke(composer as H0.m_2, (changed as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Sheet constructor, tag 4. `topContent` and `body` are later cast to non-null types, so
     * passing null for either makes the typed `invoke` throw. `scrollState` is read only when
     * `scrollable` is true, and a null title leaves out the sheet header.
     */
    constructor(
        topContent: Nd.f_2<Any?, Any?, Any?, Any?>?,
        title: String?,
        onClose: Nd.a_2<Any?>?,
        subtitle: String?,
        scrollable: Boolean,
        scrollState: k0.R0_2?,
        body: Nd.f_2<Any?, Any?, Any?, Any?>?
    ) : super(2) {
        this.tag = 4
        this.extra = topContent
        this.text = title
        this.onAction = onClose
        this.resources = subtitle
        this.visible = scrollable
        this.trailing = scrollState
        this.onSubmit = body
    }

    /**
     * Constructor for tags 2 and 3; the caller passes the tag. `uiState` must be a
     * `state.ScreenState` for tag 2 or a `status.PageStatus` for tag 3, because the typed `invoke`
     * casts it to that type. `translations` and both actions are read only in the loaded case.
     */
    constructor(
        uiState: Any?,
        title: String?,
        onBack: Nd.a_2<Any?>?,
        translations: Translations?,
        onPrimaryAction: Nd.a_2<Any?>?,
        enabled: Boolean,
        onSecondaryAction: Nd.a_2<Any?>?,
        tag: Int
    ) : super(2) {
        this.tag = tag
        this.resources = uiState
        this.text = title
        this.onAction = onBack
        this.extra = translations
        this.onSubmit = onPrimaryAction
        this.visible = enabled
        this.trailing = onSecondaryAction
    }

    /**
     * Tag 0 constructor. `onDismiss` serves twice: wrapped in `CallbackWrapper` as the first
     * argument, and as the dismiss button's action. `confirmLabel` and `enabled` go to the confirm
     * button together with `onConfirm`, and a null message leaves the text content argument null.
     */
    constructor(
        message: String?,
        onDismiss: Nd.a_2<Any?>?,
        onConfirm: Nd.a_2<Any?>?,
        enabled: Boolean,
        confirmLabel: String?,
        dismissLabel: String?,
        title: String?
    ) : super(2) {
        this.tag = 0
        this.text = message
        this.onAction = onDismiss
        this.onSubmit = onConfirm
        this.visible = enabled
        this.resources = confirmLabel
        this.extra = dismissLabel
        this.trailing = title
    }

    /**
     * Copies every field into a local once, then emits the branch for `tag`. The constants at the
     * top are shared by several branches: the empty marker, the base modifier, the alignments, the
     * policy and the rectangle. Every branch starts with the same skip check before reading its
     * fields.
     */
    fun invoke(composer: H0.m_2, changed: Int) {
        // Marker that slot reads are compared against by identity; a remembered value is only
        // built when `impl.P()` returns this object.
        val empty: K7.e_2 = H0.l_2.a
        // Passed as the last argument to both `topContent` and `body` in the sheet branch, and
        // nowhere else.
        val changedFlags = 6
        val columnScope: o0.D_2 = o0.D_2.a
        val start: T0.e_2 = T0.a_2.m
        // Base modifier that most modifiers below start from; the outer columns of branch 1 and of
        // the sheet use it unchanged.
        val modifier: T0.o_2 = T0.l_2.a
        val noChanges = 0
        val policy: H0.o1_2 = H0.o1_2.a
        val topStart: T0.g_2 = T0.a_2.a
        // Passed together with a color to `androidx.compose.foundation.a_2.e`, both in the loaded
        // headers of tags 2 and 3 and in the sheet modifier.
        val rectangle: Z0.O_2 = Z0.P_2.a
        val tag = this.tag
        val visible = this.visible
        val text = this.text
        val onAction = this.onAction
        val onSubmit = this.onSubmit
        val trailing = this.trailing
        val resources = this.resources
        val extra = this.extra
        when (tag) {
            0 -> {
                // Nothing changed and the composer may skip: leave the group as it is.
                if ((changed and 0xb) == 2) {
                    val impl = composer as H0.r_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Built only when `text` is non-null. Otherwise null goes into the matching
                // argument of `S6.M_2.a`, and the layout gets no text content.
                val textContent: P0.b_2? =
                    if (text != null) g7_2.n(composer, -364100653, LabelText(text, 0)) else null
                val impl = composer as H0.r_2
                impl.a0(1211255774)
                // A new `CallbackWrapper` is built only when `impl.i(onAction)` returns true or
                // the slot read gives the empty marker. Otherwise the stored wrapper is reused, so
                // an unchanged `onAction` does not allocate on every pass.
                val actionChanged = impl.i(onAction)
                var remembered: Any? = impl.P()
                if (actionChanged || remembered === empty) {
                    remembered = CallbackWrapper(onAction, 20)
                    impl.l0(remembered)
                }
                val onDismissRequest = remembered as Nd.a_2<Any?>
                impl.t(false)
                // Argument order: dismiss request, confirm content (`onSubmit`, `visible`, the
                // label in `resources`), null, dismiss content (`onAction` and the label in
                // `extra`), the title held in `trailing`, then the optional text content.
                S6.M_2.a(onDismissRequest, g7_2.n(impl, 707616169, ConfirmButtonContent(onSubmit as Nd.a_2<Any?>?, visible, resources as String?, 5)), null,
                        g7_2.n(impl, -1068458905, DismissButtonContent(26, onAction, extra as String?)),
                        g7_2.n(impl, -1956496442, LabelText(trailing as String?, 1)), textContent, null, 0L, 0L, null, impl, 27696, 964)
                return
            }
            1 -> {
                // The 0xb mask ignores the 4 bit. For example, `changed` values 2 and 6 both give
                // 2 and may skip, while 3 and 10 give 3 and 10 and always run the body.
                if ((changed and 0xb) == 2) {
                    val impl = composer as H0.r_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Fields are cast back to the roles the tag 1 constructor stored them in; a null
                // `translations` is passed straight to `Localizer.string`.
                val translations = resources as Translations?
                val onTextChange = extra as Nd.c_2<String, Unit>?
                val onClear = onSubmit as Nd.a_2<Any?>?
                val onConfirm = trailing as Nd.a_2<Any?>?
                val impl = composer as H0.r_2
                impl.a0(-483455358)
                val top: o0.h_2 = o0.o_2.c
                val measurePolicy: m1.K_2 = o0.B_2.a(top, start, impl)
                impl.a0(-1323940314)
                val keyHash = impl.P
                val locals: H0.s0_2 = impl.p()
                val factory: o1.j_2 = o1.k_2.b
                val materializer: P0.b_2 = androidx.compose.ui.layout.a_2.i(modifier)
                // The applier check runs once, and its result is reused for the nested column. If
                // `impl.a` is not an `H0.d_2`, `T7.S_2.L()` is called and a NullPointerException
                // follows before any node is created.
                val validApplier = impl.a is H0.d_2
                if (!validApplier) {
                    T7.S_2.L()
                    throw NullPointerException()
                }
                // `impl.O` decides between `impl.o(factory)` and `impl.o0()`; the measure policy
                // and locals setters below run in either case.
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                val setMeasurePolicy: o1.i_2 = o1.k_2.e
                g9.a_2.s(impl, measurePolicy, setMeasurePolicy)
                val setLocals: o1.i_2 = o1.k_2.d
                g9.a_2.s(impl, locals, setLocals)
                val setKeyHash: o1.i_2 = o1.k_2.f
                // The key-hash setter runs only when `impl.O` holds or `R6.E0_2.s(impl.P(),
                // keyHash)` is false, so passes that fail both tests skip it.
                if (impl.O || !R6.E0_2.s(impl.P(), keyHash)) {
                    H0.n_2.y(keyHash, impl, keyHash, setKeyHash)
                }
                H0.n_2.B(impl, materializer, impl, noChanges, 2058660585)
                // Header text comes from the promo.code.title key, and `onAction` from the
                // constructor's `onBack` is its callback.
                Headers.TitleHeader(Localizer.string(translations, "promo.code.title", impl), onAction, impl, 0)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                // The same 24f is used as the first and third of the four values for the content
                // column and as the second value for the info text's modifier, so changing it
                // moves both.
                val padding = 24f
                // `a_2.p(0, 1, impl)` fills the same argument of `a_2.r` that the sheet branch
                // fills with its `scrollState`; the outer `a_2.p` wraps the finished chain.
                val contentModifier: T0.o_2 = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.a_2.r(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.y(fillMaxSize,
                        padding, 0.0f, padding, 0.0f, 10)), androidx.compose.foundation.a_2.p(0, 1, impl), false, 14))
                val centerHorizontally: T0.e_2 = T0.a_2.n
                impl.a0(-483455358)
                // The inner column is built with `centerHorizontally`, where the outer one used
                // `start`.
                val contentPolicy: m1.K_2 = o0.B_2.a(top, centerHorizontally, impl)
                impl.a0(-1323940314)
                val contentKeyHash = impl.P
                val contentLocals: H0.s0_2 = impl.p()
                val contentMaterializer: P0.b_2 = androidx.compose.ui.layout.a_2.i(contentModifier)
                if (!validApplier) {
                    T7.S_2.L()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                g9.a_2.s(impl, contentPolicy, setMeasurePolicy)
                g9.a_2.s(impl, contentLocals, setLocals)
                if (impl.O || !R6.E0_2.s(impl.P(), contentKeyHash)) {
                    H0.n_2.y(contentKeyHash, impl, contentKeyHash, setKeyHash)
                }
                H0.n_2.B(impl, contentMaterializer, impl, noChanges, 2058660585)
                // The identical `a_2.d` call with 1.0f appears again between the input and the
                // submit call, so the info text and input sit between two matching calls.
                androidx.compose.foundation.layout.a_2.d(j0.k_2.Y(columnScope, modifier, 1.0f), impl)
                val info = Localizer.string(translations, "promo.code.info", impl)
                // `bodyStyle` is read through `impl.m(H4_2.b)` on every pass, and is passed
                // alongside the explicit `fontSize` 16, `lineHeight` 24, `infoColor` and
                // `fontWeight`.
                val bodyStyle: v1.E_2 = (impl.m(H4_2.b) as G4_2).e
                val fontWeight: A1.D_2 = A1.D_2.h
                val fontSize = Y4_2.q(16)
                val lineHeight = Y4_2.q(24)
                val infoColor = Palette.infoText
                E4_2.b(info, androidx.compose.foundation.layout.a_2.y(modifier, 0.0f, padding, 0.0f, 0.0f, 13), infoColor, fontSize, null, fontWeight,
                        null, 0L, null, G1.i_2(3), lineHeight, 0, false, 0, 0, null, bodyStyle, impl, 199728, 6, 63952)
                val placeholder = Localizer.string(translations, "promo.placeholder", impl)
                // Read from the field again rather than from the local `text`; both locals refer
                // to the same value.
                val code = this.text
                Yd.E_2.j1(placeholder, code, onTextChange, onClear, impl, 0)
                androidx.compose.foundation.layout.a_2.d(j0.k_2.Y(columnScope, modifier, 1.0f), impl)
                Yd.E_2.x0(Localizer.string(translations, "promo.submit", impl), code, onConfirm, this.visible, impl, 0)
                // One `H0.n_2.D` call follows for each of the two nested node blocks opened in
                // this branch; the sheet branch ends with three for its three blocks.
                H0.n_2.D(impl, false, true, false, false)
                H0.n_2.D(impl, false, true, false, false)
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as H0.r_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // When `R6.E0_2.s` matches `state.Loading`, the branch shows a header and a
                // loading indicator. A `state.Loaded` shows scrollable content with a header. Any
                // other value, null included, emits only an `impl.a0`/`impl.t(false)` pair.
                val screenState = resources as state.ScreenState?
                if (R6.E0_2.s(screenState, state.Loading)) {
                    val impl = composer as H0.r_2
                    impl.a0(558263298)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                    impl.a0(-483455358)
                    val measurePolicy: m1.K_2 = o0.B_2.a(o0.o_2.c, start, impl)
                    impl.a0(-1323940314)
                    val keyHash = impl.P
                    val locals: H0.s0_2 = impl.p()
                    val factory: o1.j_2 = o1.k_2.b
                    val materializer: P0.b_2 = androidx.compose.ui.layout.a_2.i(fillMaxSize)
                    if (impl.a !is H0.d_2) {
                        T7.S_2.L()
                        throw NullPointerException()
                    }
                    impl.d0()
                    if (impl.O) {
                        impl.o(factory)
                    } else {
                        impl.o0()
                    }
                    g9.a_2.s(impl, measurePolicy, o1.k_2.e)
                    g9.a_2.s(impl, locals, o1.k_2.d)
                    val setKeyHash: o1.i_2 = o1.k_2.f
                    if (impl.O || !R6.E0_2.s(impl.P(), keyHash)) {
                        H0.n_2.y(keyHash, impl, keyHash, setKeyHash)
                    }
                    H0.n_2.B(impl, materializer, impl, noChanges, 2058660585)
                    // The loading header gets a null first argument, while the loaded case passes
                    // a colored modifier in that position.
                    Headers.Header(null, this.text, null, this.onAction, false, null, impl, 0, 53)
                    Sheet.LoadingIndicator(columnScope, impl, 6)
                    impl.t(false)
                    impl.t(true)
                    H0.n_2.C(impl, false, false, false)
                } else if (screenState is state.Loaded) {
                    val impl = composer as H0.r_2
                    impl.a0(558263674)
                    val fillMaxSize: T0.o_2 = androidx.compose.foundation.layout.d_2.c
                    val translations = extra as Translations?
                    val onPrimaryAction = onSubmit as Nd.a_2<Any?>?
                    val onSecondaryAction = trailing as Nd.a_2<Any?>?
                    impl.a0(733328855)
                    // The loaded node uses `o0.u_2.c` with `topStart`, unlike the loading column,
                    // which uses `o0.B_2.a` with `start`.
                    val measurePolicy: m1.K_2 = o0.u_2.c(topStart, false, impl)
                    impl.a0(-1323940314)
                    val keyHash = impl.P
                    val locals: H0.s0_2 = impl.p()
                    val factory: o1.j_2 = o1.k_2.b
                    val materializer: P0.b_2 = androidx.compose.ui.layout.a_2.i(fillMaxSize)
                    if (impl.a !is H0.d_2) {
                        T7.S_2.L()
                        throw NullPointerException()
                    }
                    impl.d0()
                    if (impl.O) {
                        impl.o(factory)
                    } else {
                        impl.o0()
                    }
                    g9.a_2.s(impl, measurePolicy, o1.k_2.e)
                    g9.a_2.s(impl, locals, o1.k_2.d)
                    val setKeyHash: o1.i_2 = o1.k_2.f
                    if (impl.O || !R6.E0_2.s(impl.P(), keyHash)) {
                        H0.n_2.y(keyHash, impl, keyHash, setKeyHash)
                    }
                    H0.n_2.B(impl, materializer, impl, noChanges, 2058660585)
                    // The same 400f is both the bound applied when `expanded` is true and the
                    // value handed to `ScrollableContent`, so the two cannot drift apart.
                    val maxHeight = 400f
                    impl.a0(-94413239)
                    // `expanded` starts as false and is created only when the slot read returns
                    // the empty marker, so a previously stored object is reused instead of being
                    // reset.
                    var remembered: Any? = impl.P()
                    if (remembered === empty) {
                        remembered = g7_2.C(false, policy)
                        impl.l0(remembered)
                    }
                    val expanded = remembered as H0.h0_2
                    impl.t(false)
                    impl.a0(-94413064)
                    // Once expanded, the content is limited in height and scrolls.
                    val boxModifier: T0.o_2 = if (expanded.value as Boolean)
                        // The non-expanded case uses `fillMaxSize` directly; `a_2.p(0, 1, impl)`
                        // provides the argument that the sheet branch fills with `scrollState`.
                        androidx.compose.foundation.a_2.r(androidx.compose.foundation.layout.d_2.g(modifier, maxHeight),
                                androidx.compose.foundation.a_2.p(0, 1, impl), false, 14) else fillMaxSize
                    impl.t(false)
                    // `ScrollableContent` receives the `expanded` holder itself, not its current
                    // value, along with the screen state, translations, both actions and
                    // `visible`. Its last argument is 0 here and 1 in tag 3.
                    androidx.compose.foundation.layout.a_2.a(boxModifier, null, false,
                            g7_2.n(impl, 1149918993, state.ScrollableContent(expanded, maxHeight, screenState, translations, onPrimaryAction, this.visible, onSecondaryAction, 0)), impl, 3072, 6)
                    // The header is emitted after the content in the same node and gets a color
                    // derived from `Z0.r_2.f` with 0.95f, plus `rectangle`.
                    Headers.Header(androidx.compose.foundation.a_2.e(modifier, Z0.r_2.c(Z0.r_2.f, 0.95f), rectangle), this.text, null,
                            this.onAction, false, null, impl, 6, 52)
                    H0.n_2.D(impl, false, true, false, false)
                    impl.t(false)
                } else {
                    val impl = composer as H0.r_2
                    // No content between this `impl.a0` and its `impl.t(false)`, whatever
                    // non-loading, non-loaded state arrives.
                    impl.a0(558268309)
                    impl.t(false)
                }
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as H0.r_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Same layout as tag 2, but with `status.PageStatus` in place of
                // `state.ScreenState`, different keys, and 1 instead of 0 as `ScrollableContent`'s
                // last argument; changes to one branch usually need the same change here.
                val pageStatus = resources as status.PageStatus?
                if (R6.E0_2.s(pageStatus, status.Loading)) {
                    val impl = composer as H0.r_2
                    impl.a0(-54364103)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                    impl.a0(-483455358)
                    val measurePolicy: m1.K_2 = o0.B_2.a(o0.o_2.c, start, impl)
                    impl.a0(-1323940314)
                    val keyHash = impl.P
                    val locals: H0.s0_2 = impl.p()
                    val factory: o1.j_2 = o1.k_2.b
                    val materializer: P0.b_2 = androidx.compose.ui.layout.a_2.i(fillMaxSize)
                    if (impl.a !is H0.d_2) {
                        T7.S_2.L()
                        throw NullPointerException()
                    }
                    impl.d0()
                    if (impl.O) {
                        impl.o(factory)
                    } else {
                        impl.o0()
                    }
                    g9.a_2.s(impl, measurePolicy, o1.k_2.e)
                    g9.a_2.s(impl, locals, o1.k_2.d)
                    val setKeyHash: o1.i_2 = o1.k_2.f
                    if (impl.O || !R6.E0_2.s(impl.P(), keyHash)) {
                        H0.n_2.y(keyHash, impl, keyHash, setKeyHash)
                    }
                    H0.n_2.B(impl, materializer, impl, noChanges, 2058660585)
                    Headers.Header(null, this.text, null, this.onAction, false, null, impl, 0, 53)
                    Sheet.LoadingIndicator(columnScope, impl, 6)
                    impl.t(false)
                    impl.t(true)
                    H0.n_2.C(impl, false, false, false)
                } else if (pageStatus is status.Loaded) {
                    val impl = composer as H0.r_2
                    impl.a0(-54363725)
                    val fillMaxSize: T0.o_2 = androidx.compose.foundation.layout.d_2.c
                    val translations = extra as Translations?
                    val onPrimaryAction = onSubmit as Nd.a_2<Any?>?
                    val onSecondaryAction = trailing as Nd.a_2<Any?>?
                    impl.a0(733328855)
                    val measurePolicy: m1.K_2 = o0.u_2.c(topStart, false, impl)
                    impl.a0(-1323940314)
                    val keyHash = impl.P
                    val locals: H0.s0_2 = impl.p()
                    val factory: o1.j_2 = o1.k_2.b
                    val materializer: P0.b_2 = androidx.compose.ui.layout.a_2.i(fillMaxSize)
                    if (impl.a !is H0.d_2) {
                        T7.S_2.L()
                        throw NullPointerException()
                    }
                    impl.d0()
                    if (impl.O) {
                        impl.o(factory)
                    } else {
                        impl.o0()
                    }
                    g9.a_2.s(impl, measurePolicy, o1.k_2.e)
                    g9.a_2.s(impl, locals, o1.k_2.d)
                    val setKeyHash: o1.i_2 = o1.k_2.f
                    if (impl.O || !R6.E0_2.s(impl.P(), keyHash)) {
                        H0.n_2.y(keyHash, impl, keyHash, setKeyHash)
                    }
                    H0.n_2.B(impl, materializer, impl, noChanges, 2058660585)
                    // A separate copy of tag 2's 400f; the two branches do not share the constant.
                    val maxHeight = 400f
                    impl.a0(-1917182590)
                    // Built once with false and then reused, as in tag 2.
                    var remembered: Any? = impl.P()
                    if (remembered === empty) {
                        remembered = g7_2.C(false, policy)
                        impl.l0(remembered)
                    }
                    val expanded = remembered as H0.h0_2
                    impl.t(false)
                    impl.a0(-1917182415)
                    // Once expanded, the content is limited in height and scrolls.
                    val boxModifier: T0.o_2 = if (expanded.value as Boolean)
                        androidx.compose.foundation.a_2.r(androidx.compose.foundation.layout.d_2.g(modifier, maxHeight),
                                androidx.compose.foundation.a_2.p(0, 1, impl), false, 14) else fillMaxSize
                    impl.t(false)
                    androidx.compose.foundation.layout.a_2.a(boxModifier, null, false,
                            g7_2.n(impl, -1270202445, state.ScrollableContent(expanded, maxHeight, pageStatus, translations, onPrimaryAction, this.visible, onSecondaryAction, 1)), impl, 3072, 6)
                    Headers.Header(androidx.compose.foundation.a_2.e(modifier, Z0.r_2.c(Z0.r_2.f, 0.95f), rectangle), this.text, null,
                            this.onAction, false, null, impl, 6, 52)
                    H0.n_2.D(impl, false, true, false, false)
                    impl.t(false)
                } else {
                    val impl = composer as H0.r_2
                    // Statuses that are neither loading nor loaded, null included, emit nothing
                    // here.
                    impl.a0(-54359288)
                    impl.t(false)
                }
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as H0.r_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // `topContent` and `body` are cast without `?`, so a null from the sheet
                // constructor throws here: after the skip check but before any node is opened.
                val topContent = extra as Nd.f_2<Any?, Any?, Any?, Any?>
                val subtitle = resources as String?
                val scrollState = trailing as k0.R0_2?
                val body = onSubmit as Nd.f_2<Any?, Any?, Any?, Any?>
                val impl = composer as H0.r_2
                impl.a0(-483455358)
                val top: o0.h_2 = o0.o_2.c
                val measurePolicy: m1.K_2 = o0.B_2.a(top, start, impl)
                impl.a0(-1323940314)
                val keyHash = impl.P
                val locals: H0.s0_2 = impl.p()
                val factory: o1.j_2 = o1.k_2.b
                val materializer: P0.b_2 = androidx.compose.ui.layout.a_2.i(modifier)
                // Computed once and reused by all three nested node blocks in this branch.
                val validApplier = impl.a is H0.d_2
                if (!validApplier) {
                    T7.S_2.L()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                val setMeasurePolicy: o1.i_2 = o1.k_2.e
                g9.a_2.s(impl, measurePolicy, setMeasurePolicy)
                val setLocals: o1.i_2 = o1.k_2.d
                g9.a_2.s(impl, locals, setLocals)
                val setKeyHash: o1.i_2 = o1.k_2.f
                if (impl.O || !R6.E0_2.s(impl.P(), keyHash)) {
                    H0.n_2.y(keyHash, impl, keyHash, setKeyHash)
                }
                H0.n_2.B(impl, materializer, impl, noChanges, 2058660585)
                // `topContent` runs inside the outer column before the sheet column is opened, and
                // receives the same `columnScope` and 6 as `body`.
                topContent.invoke(columnScope, impl, changedFlags)
                val cornerRadius = 24f
                // `cornerRadius` fills the first two of the four values given to `v0.j_2.e` and 0
                // fills the last two, so only two corners get 24f; `Z0.r_2.f` and `rectangle` come
                // after.
                val sheetModifier: T0.o_2 = androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(modifier,
                        v0.j_2.e(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)), Z0.r_2.f, rectangle)
                impl.a0(-483455358)
                val sheetPolicy: m1.K_2 = o0.B_2.a(top, start, impl)
                impl.a0(-1323940314)
                val sheetKeyHash = impl.P
                val sheetLocals: H0.s0_2 = impl.p()
                val sheetMaterializer: P0.b_2 = androidx.compose.ui.layout.a_2.i(sheetModifier)
                if (!validApplier) {
                    T7.S_2.L()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                g9.a_2.s(impl, sheetPolicy, setMeasurePolicy)
                g9.a_2.s(impl, sheetLocals, setLocals)
                if (impl.O || !R6.E0_2.s(impl.P(), sheetKeyHash)) {
                    H0.n_2.y(sheetKeyHash, impl, sheetKeyHash, setKeyHash)
                }
                H0.n_2.B(impl, sheetMaterializer, impl, noChanges, 2058660585)
                // The `impl.a0`/`impl.t(false)` pair runs whether or not `text` is null; only the
                // `SheetHeader` call is conditional, and `subtitle` may be null.
                impl.a0(1212737141)
                if (text != null) {
                    Sheet.SheetHeader(0, impl, text, subtitle, onAction)
                }
                impl.t(false)
                // In this branch `visible` carries the constructor's scrollable flag. When it is
                // true, `modifier` gets `a_2.r` with `scrollState`, which may be null, and then
                // the animation `a_2.a`. Either way `layout.a_2.p` wraps the result.
                val bodyModifier: T0.o_2 = androidx.compose.foundation.layout.a_2.p(if (visible)
                    androidx.compose.animation.a_2.a(androidx.compose.foundation.a_2.r(modifier, scrollState, false, 14),
                            null, 3) else modifier)
                impl.a0(-483455358)
                val bodyPolicy: m1.K_2 = o0.B_2.a(top, start, impl)
                impl.a0(-1323940314)
                val bodyKeyHash = impl.P
                val bodyLocals: H0.s0_2 = impl.p()
                val bodyMaterializer: P0.b_2 = androidx.compose.ui.layout.a_2.i(bodyModifier)
                if (!validApplier) {
                    T7.S_2.L()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                g9.a_2.s(impl, bodyPolicy, setMeasurePolicy)
                g9.a_2.s(impl, bodyLocals, setLocals)
                if (impl.O || !R6.E0_2.s(impl.P(), bodyKeyHash)) {
                    H0.n_2.y(bodyKeyHash, impl, bodyKeyHash, setKeyHash)
                }
                H0.n_2.B(impl, bodyMaterializer, impl, noChanges, 2058660585)
                // `body` runs inside the innermost column, with the same `columnScope` and
                // `changedFlags` that `topContent` got.
                body.invoke(columnScope, impl, changedFlags)
                // One closing call for each of the three nested node blocks opened in this branch.
                H0.n_2.D(impl, false, true, false, false)
                H0.n_2.D(impl, false, true, false, false)
                H0.n_2.D(impl, false, true, false, false)
                return
            }
        }
    }
}
