/*
 * Builds the lambdas that lay out the payment methods row and the top-up sheet. In variant 0,
 * TopUpSheetContent measures the available width, computes one cached item width and passes a
 * PaymentMethodsRowContent to the lazy row call. That lambda registers one entry per method, each
 * drawn by a PaymentMethodItemContent that renders a single PaymentMethodItem for the index it
 * receives. In variant 1 it draws the sheet title, a row of TopUpOptionItem cells and an
 * add-balance button whose text carries the selected option's label. The same fields hold
 * different values per variant, as set by the two constructors.
 */
package app.payment.ui2

import R6.E0_2
import R6.j4_2
import R6.w4_2
import S6.U4_2
import T6.Y4_2
import callbacks.IndexCallbacks
import components.PaymentMethods
import components.TopUpOptions
import dimens.Dimensions
import kotlin.jvm.internal.Lambda
import lazyitems.ListLambdas
import localization.LocalizedStrings
import paymentmethods.PaymentMethodOption
import tormevan.rider.data.payment.TopUpOption
import styles.CardStyle
import app.ui.theme.AppColors
import translations.Translations

/** Content of one payment method cell inside the horizontal payment methods list. */
class PaymentMethodItemContent(
    @JvmField val items: List<*>,
    @JvmField val selectedIndex: Int,
    @JvmField val itemWidth: Float,
    @JvmField val style: CardStyle,
    @JvmField val enabled: Boolean,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val clickItems: List<*>
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Called once per row entry with the item scope, the index, the composer and a changed value;
     * the index drives every per-item lookup, so it must fall within items.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as p0.b_2
        val index = (p2 as Number).toInt()
        val composer = p3 as H0.m_2
        val changed = (p4 as Number).toInt()
        val dirty = if ((changed and 0xe) == 0) {
            (if ((composer as H0.r_2).g(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        val dirtyWithIndex = if ((changed and 0x70) == 0) {
            dirty or (if ((composer as H0.r_2).e(index)) 32 else 16)
        } else {
            dirty
        }
        if ((dirtyWithIndex and 0x2db) == 146 && (composer as H0.r_2).G()) {
            (composer as H0.r_2).U()
        } else {
            // items must hold PaymentMethodOption values; any other element type throws
            // ClassCastException here.
            val method = items[index] as PaymentMethodOption
            // the dark variant of the image is used only when it exists
            val imageUrl = (if (androidx.compose.foundation.a_2.n(composer)) method.darkImageUrl else null)
                ?: method.imageUrl
            // Appending method.id to the fixed prefix gives each cell its own string, distinct
            // from the bare prefix the whole row receives in TopUpSheetContent.
            val modifier = U4_2.F(T0.l_2.a, "PaymentMethodsUITestTag" + method.id)
            val title = F.s_2.X(method.nameRes, composer)
            // Only the cell whose index equals selectedIndex is drawn as selected; with a
            // selectedIndex of -1, no cell is.
            val selected = index == selectedIndex
            // A new click object is built for each cell from onSelect, clickItems and that cell's
            // own index.
            val onClick = PaymentMethodClick(onSelect, clickItems, index, 0)
            PaymentMethods.PaymentMethodItem(
                itemWidth, method.icon, imageUrl, style, title, selected, enabled, method.badge, modifier,
                onClick, composer, 4096, 0
            )
        }
        return Unit
    }
}

/** Fills the lazy row with one cell per payment method. */
class PaymentMethodsRowContent(
    @JvmField val items: List<*>,
    @JvmField val selectedIndex: Int,
    @JvmField val itemWidth: Float,
    @JvmField val style: CardStyle,
    @JvmField val enabled: Boolean,
    @JvmField val onSelect: Function1<*, *>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Registers size entries in a single d call; every entry shares the same
     * PaymentMethodItemContent, which tells the cells apart only by the index it is given.
     */
    override fun invoke(p1: Any?): Any? {
        val listScope = p1 as p0.A_2
        val size = items.size
        val contentType = ListLambdas(items, 11)
        // items is passed twice, once as the lookup list and once as clickItems for the click
        // handler.
        val itemContent = PaymentMethodItemContent(items, selectedIndex, itemWidth, style, enabled, onSelect, items)
        val composableContent = P0.b_2(itemContent, true, -1091073711)
        (listScope as p0.i_2).d(size, null, contentType, composableContent)
        return Unit
    }
}

/**
 * Shared content lambda: variant 0 lays out the payment methods row,
 * variant 1 the top-up sheet with its options and the add balance button.
 */
class TopUpSheetContent : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 selects the payment methods row and any other value the top-up sheet; the constructors set
     * only 0 and 1.
     */
    @JvmField val variant: Int
    /**
     * Holds Translations in variant 1 and the lazy list state in variant 0.
     */
    @JvmField val state: Any?
    @JvmField val selectedIndex: Int
    @JvmField val items: List<*>
    /**
     * Holds the add-balance callback in variant 1 and the CardStyle in variant 0.
     */
    @JvmField val target: Any?
    @JvmField val flag: Boolean
    @JvmField val onSelect: Function1<*, *>

    /**
     * This is the variant 1 constructor: flag holds isLoading, which disables every option and is
     * also passed to the button.
     */
    constructor(
        selectedIndex: Int,
        items: List<*>,
        onAddBalance: Function0<*>,
        onSelect: Function1<*, *>,
        translations: Translations,
        isLoading: Boolean
    ) : super(3) {
        variant = 1
        state = translations
        this.selectedIndex = selectedIndex
        this.items = items
        target = onAddBalance
        flag = isLoading
        this.onSelect = onSelect
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each cached read below is compared by identity with this value, and a match forces the
        // value to be built and stored.
        val empty = H0.l_2.a
        val modifierCompanion = T0.l_2.a
        when (variant) {
            0 -> {
                val scope = p1 as o0.A_2
                val composer = p2 as H0.m_2
                val changed = (p3 as Number).toInt()
                if (((if ((0xe and changed) == 0) changed or (if ((composer as H0.r_2).g(scope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val skippingComposer = composer as H0.r_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return Unit
                    }
                }
                // maxWidth is read from the scope and, together with the method count, is the only
                // input to the cached width.
                val maxWidth = (scope as androidx.compose.foundation.layout.c_2).c()
                val size = items.size
                val composerImpl = composer as H0.r_2
                // Each of these two a0 calls is matched by a t(false) after the cache block;
                // adding or removing one without its partner unbalances them.
                composerImpl.a0(-1097408203)
                composerImpl.a0(300640035)
                // The width is recomputed only when d or e reports a change in maxWidth or size,
                // or when nothing has been stored yet.
                val inputsChanged = composerImpl.d(maxWidth) or composerImpl.e(size)
                var remembered = composerImpl.P()
                if (inputsChanged || remembered === empty) {
                    // Padding is removed from both sides, so item widths are measured against the
                    // row's inner width.
                    val available = maxWidth - PaymentMethodsDefaults.horizontalPadding * 2
                    val minItemWidth = 90f
                    val count = size.toFloat()
                    val spacing = PaymentMethodsDefaults.itemSpacing
                    val gaps = (size - 1) * spacing
                    val width: Float
                    // Example: with available 400, spacing 10 and 3 methods, 3*90+20 = 290 fits,
                    // so each item is (400-20)/3 ≈ 126.7 wide.
                    if ((minItemWidth * count + gaps).compareTo(available) <= 0) {
                        // every method fits: share the width equally
                        width = (available - gaps) / count
                    } else {
                        // otherwise leave 30, 40 or 50 percent of the next item visible and take the narrowest result
                        val iterator = (j4_2.y(arrayOf(0.3f, 0.4f, 0.5f)) as Iterable<*>).iterator()
                        if (!iterator.hasNext()) {
                            throw NoSuchElementException()
                        }
                        val firstPeek = (iterator.next() as Number).toFloat()
                        val remaining = available - minItemWidth
                        // Counts how many further minimum-width items, each with its spacing, fit
                        // after one full item and the peek fraction, truncated toward zero.
                        val firstCount = ((remaining - minItemWidth * firstPeek) / (minItemWidth + spacing)).toInt()
                        // Solves for the width at which firstCount+1 whole items, firstCount gaps
                        // and the peek fraction of one more item exactly fill the available width.
                        var best = I1.e_2((available - spacing * firstCount) / (firstCount + 1 + firstPeek))
                        while (iterator.hasNext()) {
                            val peek = (iterator.next() as Number).toFloat()
                            val peekSpacing = PaymentMethodsDefaults.itemSpacing
                            // Example: with available 300 and spacing 10, remaining is 210 and
                            // each count truncates to 1, so peeks of 0.3, 0.4 and 0.5 give 290/2.3
                            // ≈ 126.1, 290/2.4 ≈ 120.8 and 290/2.5 = 116.
                            val visibleCount = ((remaining - minItemWidth * peek) / (minItemWidth + peekSpacing)).toInt()
                            val candidate = I1.e_2((available - peekSpacing * visibleCount) / (visibleCount + 1 + peek))
                            // best is replaced only by a candidate that compares lower, so on a
                            // tie the earlier peek is kept.
                            if (best.compareTo(candidate) > 0) {
                                best = candidate
                            }
                        }
                        width = best.a
                    }
                    remembered = I1.e_2(width)
                    composerImpl.l0(remembered)
                }
                // The width is read back from the cache on every pass, so itemWidth is the stored
                // value even when the block above was skipped.
                val itemWidth = (remembered as I1.e_2).a
                composerImpl.t(false)
                composerImpl.t(false)
                val contentPadding = androidx.compose.foundation.layout.a_2.b(PaymentMethodsDefaults.horizontalPadding, 0.0f, 2)
                val startArrangement = o0.o_2.a
                // Spacing comes from the same PaymentMethodsDefaults.itemSpacing used in the width
                // formula, so the computed widths and the laid-out gaps stay in step.
                val spacedArrangement = o0.o_2.g(PaymentMethodsDefaults.itemSpacing)
                val modifier = U4_2.F(modifierCompanion, "PaymentMethodsUITestTag")
                val listState = state as p0.I_2
                val style = target as CardStyle
                // flag is passed both to this call and as the enabled value of every cell in the
                // row.
                p0.m_2.c(
                    modifier, listState, contentPadding, false, spacedArrangement, null, null, flag,
                    PaymentMethodsRowContent(items, selectedIndex, itemWidth, style, flag, onSelect),
                    composer, 24966, 104
                )
                return Unit
            }
            else -> {
                val columnScope = p1 as o0.C_2
                val composer = p2 as H0.m_2
                // This variant tests only the incoming value against 0x51 before the same G and U
                // skip, without the scope check used in variant 0.
                if (((p3 as Number).toInt() and 0x51) == 16) {
                    val skippingComposer = composer as H0.r_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return Unit
                    }
                }
                val translations = state as Translations
                // The title text is looked up in translations by its key; the sheet reads only
                // this key and the add-balance key.
                val title = LocalizedStrings.translate(translations, "wallet.topup.title", composer)
                val fontWeight = A1.D_2.h
                val fontSize = Y4_2.q(14)
                val color = AppColors.textPrimary
                val lineHeight = Y4_2.q(19)
                val fullWidth = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                // The title and the button share this side padding of 24, while the option row
                // uses 12.
                val sidePadding = 24f
                w4_2.o(
                    title,
                    androidx.compose.foundation.layout.a_2.y(fullWidth, sidePadding, 27f, sidePadding, 0.0f, 8),
                    color, fontSize, null, fontWeight, null, 0L, null, G1.i_2(3), lineHeight, 0, false, 0, null,
                    null, composer, 199680, 6, 63952
                )
                val optionsPadding = 12f
                val rowModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.y(modifierCompanion, optionsPadding, 18f, optionsPadding, 0.0f, 8),
                    1
                )
                val composerImpl = composer as H0.r_2
                composerImpl.a0(693286680)
                val measurePolicy = o0.t0_2.a(o0.o_2.a, T0.a_2.j, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val nodeFactory = o1.k_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.i(rowModifier)
                if (composerImpl.a !is H0.d_2) {
                    T7.S_2.L()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                g9.a_2.s(composerImpl, measurePolicy, o1.k_2.e)
                g9.a_2.s(composerImpl, localMap, o1.k_2.d)
                val setKeyHash = o1.k_2.f
                if (composerImpl.O || !E0_2.s(composerImpl.P(), compositeKeyHash)) {
                    H0.n_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                H0.n_2.z(0, skippableContent, H0.K0_2(composerImpl), composerImpl, 2058660585)
                val rowScope = o0.v0_2.a
                composerImpl.a0(53485329)
                // Options are walked with an explicit counter, so each one knows its index for
                // selection and for its click callback.
                val iterator = items.iterator()
                var index = 0
                val selected = selectedIndex
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val nextIndex = index + 1
                    if (index < 0) {
                        j4_2.G()
                        throw NullPointerException()
                    }
                    val option = item as TopUpOption
                    val isSelected = index == selected
                    // Every option is disabled while flag, the loading value from the constructor,
                    // is true.
                    val optionEnabled = !flag
                    composerImpl.a0(425293399)
                    val onSelect = this.onSelect
                    // The click callback is cached per option and rebuilt only when onSelect or
                    // the index changes, or when none has been stored yet.
                    val callbackChanged = composerImpl.g(onSelect) or composerImpl.e(index)
                    var onClick = composerImpl.P()
                    if (callbackChanged || onClick === empty) {
                        onClick = IndexCallbacks(index, 6, onSelect)
                        composerImpl.l0(onClick)
                    }
                    val onOptionClick = onClick as Function0<*>
                    composerImpl.t(false)
                    TopUpOptions.TopUpOptionItem(rowScope, option, isSelected, onOptionClick, optionEnabled, composerImpl, 70)
                    index = nextIndex
                }
                H0.n_2.D(composerImpl, false, false, true, false)
                composerImpl.t(false)
                val addBalance = LocalizedStrings.translate(translations, "wallet.add.balance", composerImpl)
                composerImpl.a0(53485768)
                // The label is cached and rebuilt whenever selected or items change.
                val selectionChanged = composerImpl.e(selected) or composerImpl.g(items)
                var selectedLabel = composerImpl.P()
                if (selectionChanged || selectedLabel === empty) {
                    // A negative selection or an empty list yields an empty label; for example, a
                    // selected value of -1 shows the translated add-balance text followed only by
                    // a colon and a space.
                    selectedLabel = if (selected > -1 && !items.isEmpty()) (items[selected] as TopUpOption).label else ""
                    composerImpl.l0(selectedLabel)
                }
                val labelText = selectedLabel as String
                composerImpl.t(false)
                // target is the onAddBalance callback from the constructor, and the button text
                // joins the translated text and the selected label with a colon.
                w4_2.a(
                    target as Function0<*>,
                    androidx.compose.foundation.layout.a_2.x(
                        androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                        sidePadding, 38f, sidePadding, Dimensions.bottomPadding
                    ),
                    false, null, null, null, null, null, false,
                    String.format("%s: %s", addBalance, labelText), 0.0f, false, flag, null,
                    null, 0L, null, null, false, 0L, 0, composerImpl, 0, 0, 0, 2092540
                )
                return Unit
            }
        }
    }

    /**
     * This is the variant 0 constructor: the enabled argument goes into flag and the CardStyle
     * into target, so the same fields read differently in the two branches.
     */
    constructor(
        items: List<*>,
        listState: p0.I_2,
        enabled: Boolean,
        selectedIndex: Int,
        style: CardStyle,
        onSelect: Function1<*, *>
    ) : super(3) {
        variant = 0
        this.items = items
        state = listState
        flag = enabled
        this.selectedIndex = selectedIndex
        target = style
        this.onSelect = onSelect
    }
}
