/*
 * Packs several composable bodies into one function object whose five constructor slots are read
 * differently according to branch. Branch 0 shows a subscription area list built from a possibly
 * null response. Branch 1 builds a swipe-to-dismiss container with anchors derived from the
 * measured width. Branch 2 draws a station card with a navigate header and one row per vehicle,
 * and any other branch value opens the zone info screen. The three-argument invoke dispatches by
 * branch and sends every branch except 1 to the typed invoke, while the LazyListScope invoke
 * renders a selectable text-button list from the first three slots without looking at branch. Each
 * secondary constructor reorders its named arguments into the slots and fixes the branch, so its
 * slot order must match the casts of the branch it selects.
 */
package unnamed

import H0.h0_2
import H0.l1_2
import R6.j5_2
import R6.w4_2
import T6.Y4_2
import T7.S_2
import Z0.P_2
import dimens.Dimens
import i18n.TranslationText
import kotlin.jvm.internal.Lambda
import o0.t0_2
import o0.v0_2
import outlines.RememberOutlines
import p1.q0_2
import tormevan.app.ui.screens.zoneinfo.ZoneInfoArgs
import tormevan.rider.data.subscription.SubscriptionsResponse
import tormevan.rider.data.vehicle.Vehicle
import app.support2.ComposeScreensKt2
import app.ui.theme.AppColors
import translations.Translations
import vehicleinfo.DetailsMode
import vehicleinfo.EnergyType
import app.flow7.C2_2
import app.flow7.E1_2
import app.flow7.H0_2
import app.flow7.I3_2
import app.flow7.J0_2
import app.flow7.K0_2
import app.flow7.h3_2
import app.flow7.j2_2
import app.flow7.s3_2
import app.flow7.u3_2
import app.flow7.y3_2

/**
 * The slots are untyped and cast only when used, so a value of the wrong type for the chosen
 * branch fails with ClassCastException only when that branch runs. Because the primary constructor
 * can be called directly, any branch number other than 0, 1 and 2 takes the zone-info path in the
 * typed invoke.
 */
class SubscriptionsContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val branch: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit>, (androidx.compose.foundation.lazy.LazyListScope) -> Unit {

    /** The column form's last two values (LoyaltyLevelPanel's subscriptions column). */
    private var sixth: Any? = null
    private var seventh: Any? = null

    /**
     * The subscriptions column as a lazy column's content (LoyaltyLevelPanel): its items, the selected index,
     * the change callback (index and item) and its three pairs.
     */
    constructor(
        items: List<*>,
        selectedIndex: androidx.compose.runtime.MutableIntState,
        onItemChange: Function2<*, *, *>,
        primary: Ad.h_2<*, *>,
        secondary: Ad.h_2<*, *>,
        scrollKey: Ad.h_2<*, *>,
        tertiary: Ad.h_2<*, *>,
    ) : this(items, selectedIndex, onItemChange, primary, secondary, 3) {
        // scrollKey and tertiary are kept here because the primary constructor has only five
        // slots; items, selectedIndex, onItemChange, primary and secondary fill first to fifth, in
        // that order.
        sixth = scrollKey
        seventh = tertiary
    }

    /** The column form: each item a row showing it, pressed to select it and handed with its index to the change callback. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        // The casts read the first three slots regardless of branch, so this form only works when
        // those slots hold a List, a MutableIntState and a Function2, as the list constructor
        // arranges.
        val items = first as List<*>
        val selectedIndex = second as androidx.compose.runtime.MutableIntState
        val onItemChange = third as Function2<Any?, Any?, Any?>
        // Each element gets one row and an empty list gives none. The click writes the index
        // before calling onItemChange, so the callback already sees the new selection; pressing
        // index 2 sets intValue to 2 and passes (2, items[2]). A null element shows the text null.
        scope.items(items.size) { index ->
            androidx.compose.material.TextButton(onClick = {
                selectedIndex.intValue = index
                onItemChange.invoke(index, items[index])
            }) { androidx.compose.material.Text(items[index].toString()) }
        }
    }

    /**
     * Station card form: first gets onNavigate, second gets translations, third gets vehicles,
     * fourth gets onVehicleClick and fifth gets afterVehicleClick, matching the casts in branch 2.
     */
    constructor(
        onNavigate: Function0<*>,
        vehicles: List<*>,
        translations: Translations,
        onVehicleClick: Function1<*, *>,
        afterVehicleClick: Function0<*>,
    ) : this(onNavigate, translations, vehicles, onVehicleClick, afterVehicleClick, 2)

    /**
     * Swipe-to-dismiss form: first gets directions, second gets state, third gets background,
     * fourth gets dismissThresholds and fifth gets dismissContent, as branch 1 of the
     * three-argument invoke reads them.
     */
    constructor(
        directions: Set<*>,
        dismissThresholds: Function1<*, *>,
        state: J0_2,
        background: Function3<*, *, *, *>,
        dismissContent: Function3<*, *, *, *>,
    ) : this(directions, state, background, dismissThresholds, dismissContent, 1)

    @Suppress("UNCHECKED_CAST")
    fun invoke(scope: o0.C_2, composer: H0.m_2, changed: Int) {
        // Passed as the changed argument to every H0.n_2.B call in branch 2.
        val noChanges = 0
        when (branch) {
            0 -> {
                // Only the bits picked out by 0x51 are tested. A changed value of 16 or 48 gives
                // 16 and allows the early return when G() is true, while 17 gives 17 and always
                // goes on to draw.
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as H0.r_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return
                    }
                }
                // A null response and a response with an empty subscriptions list both end up as
                // an empty list, so SubscriptionAreaList is still shown.
                val response = first as SubscriptionsResponse?
                val subscriptions: List<*> = response?.subscriptions ?: emptyList<Any>()
                val coroutineScope = third as Yd.D_2
                val sheetState = fifth as j2_2
                // Both callbacks share the same coroutine scope and sheet state, and the select
                // callback also carries the fourth slot as its Function1. The title is translated
                // with the key subscription.area.select on each composition.
                ComposeScreensKt2.SubscriptionAreaList(
                    subscriptions,
                    SelectCallback(coroutineScope, fourth as Function1<*, *>, sheetState, 0),
                    HideSheetCallback(0, sheetState, coroutineScope),
                    TranslationText.translate(second as Translations, "subscription.area.select", composer),
                    composer,
                    8,
                )
                return
            }

            2 -> {
                // Same mask test and early return as in branch 0.
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as H0.r_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return
                    }
                }
                // Station card: a navigate header followed by one row per vehicle
                val modifier = T0.l_2.a
                val outerPadding = 24f
                val mediumSpace = 16f
                // The card starts from T0.l_2.a with 24 start, 16 top and 24 end padding, then
                // goes through d_2.i with 60. The 18 corner clip is applied before the
                // surface-colour background modifier.
                val cardSizeModifier = androidx.compose.foundation.layout.d_2.i(
                    androidx.compose.foundation.layout.a_2.y(modifier, outerPadding, mediumSpace, outerPadding, 0.0f, 8),
                    60f,
                    0.0f,
                    2,
                )
                val cornerRadius = 18f
                val clippedModifier = androidx.compose.ui.draw.a_2.b(cardSizeModifier, v0.j_2.c(cornerRadius))
                val cardColor = AppColors.surface
                val rectangleShape = P_2.a
                val cardBackground = androidx.compose.foundation.a_2.e(clippedModifier, cardColor, rectangleShape)
                val composerImpl = composer as H0.r_2
                // Every a0 call in this branch is later matched by a t(false) call, or by an
                // H0.n_2.D call for the layout groups. Keep these pairs in step when adding or
                // removing a section.
                composerImpl.a0(-1981064410)
                val onNavigate = first as Function0<*>
                val navigateChanged = composerImpl.g(onNavigate)
                val rememberedClick = composerImpl.P()
                val emptyValue = H0.l_2.a
                // The click lambda is built through RememberOutlines.rememberLambda only when g
                // reports onNavigate as changed or P() yields the H0.l_2.a marker; otherwise the
                // value from P() is reused.
                val onCardClick = (
                    if (navigateChanged || rememberedClick === emptyValue) {
                        RememberOutlines.rememberLambda(onNavigate, 8, composerImpl)
                    } else {
                        rememberedClick
                    }
                    ) as Function0<*>
                composerImpl.t(false)
                val clickableModifier = Yd.E_2.D1(cardBackground, null, false, onCardClick, 15)
                val smallPadding = 8f
                // The 18 corner radius is reused as horizontal content padding: 18 start, 8 top,
                // 18 end and 10 bottom, followed by d_2.e with 1.0f.
                val contentModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.x(clickableModifier, cornerRadius, smallPadding, cornerRadius, 10f),
                    1.0f,
                )
                val verticalArrangement = o0.o_2.e
                val horizontalAlignment = T0.a_2.n
                val translations = second as Translations
                composerImpl.a0(-483455358)
                val columnPolicy = o0.B_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val nodeFactory = o1.k_2.b
                val columnMaterializer = androidx.compose.ui.layout.a_2.i(contentModifier)
                // Computed once and reused for the vehicle rows, info columns and details rows
                // below. Whenever composerImpl.a is not an H0.d_2, S_2.L() is called before each
                // node is started.
                val hasValidApplier = composerImpl.a is H0.d_2
                if (!hasValidApplier) {
                    S_2.L()
                }
                composerImpl.d0()
                // O chooses between o(nodeFactory) and o0(). The same sequence (this choice, then
                // measure policy, locals, key-hash check and materializer) repeats for every
                // layout node in this file and must keep that order.
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                g9.a_2.s(composerImpl, columnPolicy, o1.k_2.e)
                g9.a_2.s(composerImpl, columnLocals, o1.k_2.d)
                val setColumnKeyHash = o1.k_2.f
                if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                    H0.n_2.y(columnKeyHash, composerImpl, columnKeyHash, setColumnKeyHash)
                }
                H0.n_2.B(composerImpl, columnMaterializer, composerImpl, noChanges, 2058660585)
                val accentColor = AppColors.accent
                // The header icon and the navigate label share the accent colour.
                E1_2.a(kotlin.jvm.internal.k_2.r(2131231211, composerImpl), null, null, accentColor, composerImpl, 56, 4)
                val navigateText = TranslationText.translate(translations, "station.info.navigate", composerImpl)
                val navigateWeight = A1.D_2.f
                // Navigate label: accent colour, size Y4_2.q(13), line-height argument Y4_2.q(17)
                // and weight A1.D_2.f.
                w4_2.o(
                    navigateText, null, accentColor, Y4_2.q(13), null, navigateWeight, null, 0L, null, null,
                    Y4_2.q(17), 0, false, 1, null, null, composerImpl, 199680, 3078, 56274,
                )
                H0.n_2.D(composerImpl, false, true, false, false)
                composerImpl.a0(-1981063464)
                val vehicles = third as List<Vehicle>
                // The 16-high spacer under the header appears only when there is at least one
                // vehicle. In that case the closing spacer is 24 high; with no vehicles the card
                // ends with a single spacer of Dimens.emptyListSpacing.
                if (!vehicles.isEmpty()) {
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.d_2.g(modifier, mediumSpace),
                            1.0f,
                        ),
                        composerImpl,
                    )
                }
                composerImpl.t(false)
                composerImpl.a0(-1981063238)
                val onVehicleClick = fourth as Function1<*, *>
                val afterVehicleClick = fifth as Function0<*>
                // Rows are emitted in list order with no per-item key, one row followed by one
                // divider per vehicle. Each row's click goes to a ClickCallback built from
                // onVehicleClick, the vehicle and afterVehicleClick.
                for (vehicle in vehicles) {
                    // Row modifier, from the inside out: d_2.i with 63, a Z0.r_2.f background, 8
                    // horizontal padding, a clip with a corner radius of 16, and finally the
                    // clickable wrapper.
                    val vehicleRowModifier = Yd.E_2.D1(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.a_2.y(
                                androidx.compose.foundation.a_2.e(
                                    androidx.compose.foundation.layout.d_2.i(modifier, 63f, 0.0f, 2),
                                    Z0.r_2.f,
                                    rectangleShape,
                                ),
                                smallPadding,
                                0.0f,
                                smallPadding,
                                0.0f,
                                10,
                            ),
                            v0.j_2.c(mediumSpace),
                        ),
                        null,
                        false,
                        ClickCallback(onVehicleClick, vehicle, afterVehicleClick, 13),
                        15,
                    )
                    // 13 is also reused below as the icon size for vehicles that are not electric.
                    val rowTopPadding = 13f
                    val rowModifier = androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.a_2.x(vehicleRowModifier, mediumSpace, rowTopPadding, mediumSpace, 12f),
                        1.0f,
                    )
                    val centerVertically = T0.a_2.k
                    composerImpl.a0(693286680)
                    val horizontalArrangement = o0.o_2.a
                    val rowPolicy = t0_2.a(horizontalArrangement, centerVertically, composerImpl)
                    composerImpl.a0(-1323940314)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.p()
                    val rowNodeFactory = o1.k_2.b
                    val rowMaterializer = androidx.compose.ui.layout.a_2.i(rowModifier)
                    // Reuses hasValidApplier from the card column, since the same composerImpl is
                    // being checked.
                    if (!hasValidApplier) {
                        S_2.L()
                    }
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.o(rowNodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = o1.k_2.e
                    g9.a_2.s(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocalMap = o1.k_2.d
                    g9.a_2.s(composerImpl, rowLocals, setLocalMap)
                    val setKeyHash = o1.k_2.f
                    if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                        H0.n_2.y(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    H0.n_2.B(composerImpl, rowMaterializer, composerImpl, noChanges, 2058660585)
                    // An empty imageUrl is treated like null and falls back to a fixed drawable
                    // id; otherwise the URL string itself is passed to j5_2.a.
                    val imageUrl = vehicle.imageUrl
                    // The image has 25 end padding, goes through d_2.t with 40 and d_2.g with 43,
                    // and is sent with the same integers for every vehicle.
                    j5_2.a(
                        if (imageUrl != null && imageUrl.length != 0) vehicle.imageUrl else 2131231539,
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.d_2.t(
                                androidx.compose.foundation.layout.a_2.y(modifier, 0.0f, 0.0f, 25f, 0.0f, 11),
                                40f,
                            ),
                            43f,
                        ),
                        null,
                        null,
                        null,
                        composerImpl,
                        440,
                        4088,
                    )
                    composerImpl.a0(-1252980636)
                    val vehicleChanged = composerImpl.g(vehicle)
                    var rememberedHasEnergy = composerImpl.P()
                    val energyType = vehicle.energyType
                    // The flag is recomputed and stored with l0 only when g reports the vehicle as
                    // changed or P() yields the H0.l_2.a marker; otherwise the stored Boolean is
                    // reused. EnergyType.NONE gives false and every other type gives true.
                    if (vehicleChanged || rememberedHasEnergy === emptyValue) {
                        rememberedHasEnergy = energyType != EnergyType.NONE
                        composerImpl.l0(rememberedHasEnergy)
                    }
                    val hasEnergyType = rememberedHasEnergy as Boolean
                    composerImpl.t(false)
                    val title = vehicle.title
                    // Vehicles with an energy type get a column holding the title, then an icon
                    // and details row. Others show only the title, so the two paths open groups
                    // with different a0 keys.
                    if (hasEnergyType) {
                        composerImpl.a0(-1252980472)
                        composerImpl.a0(-483455358)
                        val infoPolicy = o0.B_2.a(o0.o_2.c, T0.a_2.m, composerImpl)
                        composerImpl.a0(-1323940314)
                        val infoKeyHash = composerImpl.P
                        val infoLocals = composerImpl.p()
                        val infoMaterializer = androidx.compose.ui.layout.a_2.i(modifier)
                        if (!hasValidApplier) {
                            S_2.L()
                        }
                        composerImpl.d0()
                        if (composerImpl.O) {
                            composerImpl.o(rowNodeFactory)
                        } else {
                            composerImpl.o0()
                        }
                        g9.a_2.s(composerImpl, infoPolicy, setMeasurePolicy)
                        g9.a_2.s(composerImpl, infoLocals, setLocalMap)
                        if (composerImpl.O || composerImpl.P() != infoKeyHash) {
                            H0.n_2.y(infoKeyHash, composerImpl, infoKeyHash, setKeyHash)
                        }
                        H0.n_2.B(composerImpl, infoMaterializer, composerImpl, noChanges, 2058660585)
                        // A null title is rendered as empty text rather than skipping the Text
                        // call, so both paths emit the same title element.
                        val titleText = title ?: ""
                        val titleWeight = A1.D_2.h
                        val titleSize = Y4_2.q(12)
                        w4_2.o(
                            titleText, null, AppColors.textPrimary, titleSize, null, titleWeight, null, 0L, null, null,
                            Y4_2.q(16), 0, false, 1, null, null, composerImpl, 199680, 3078, 56274,
                        )
                        // The details row gets 3 top padding below the title.
                        val detailsRowModifier = androidx.compose.foundation.layout.a_2.y(modifier, 0.0f, 3f, 0.0f, 0.0f, 13)
                        composerImpl.a0(693286680)
                        val detailsRowPolicy = t0_2.a(horizontalArrangement, centerVertically, composerImpl)
                        composerImpl.a0(-1323940314)
                        val detailsKeyHash = composerImpl.P
                        val detailsLocals = composerImpl.p()
                        val detailsMaterializer = androidx.compose.ui.layout.a_2.i(detailsRowModifier)
                        if (!hasValidApplier) {
                            S_2.L()
                        }
                        composerImpl.d0()
                        if (composerImpl.O) {
                            composerImpl.o(rowNodeFactory)
                        } else {
                            composerImpl.o0()
                        }
                        g9.a_2.s(composerImpl, detailsRowPolicy, setMeasurePolicy)
                        g9.a_2.s(composerImpl, detailsLocals, setLocalMap)
                        if (composerImpl.O || composerImpl.P() != detailsKeyHash) {
                            H0.n_2.y(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
                        }
                        H0.n_2.B(composerImpl, detailsMaterializer, composerImpl, noChanges, 2058660585)
                        val detailsColor = AppColors.accent
                        val electric = EnergyType.ELECTRIC
                        // Electric vehicles show a battery icon matching their level
                        val iconRes = if (energyType == electric) {
                            // batteryLevel is compared to exact strings: FULL and LOW each pick
                            // their own icon, and any other value, including null or a different
                            // case such as full, picks the third.
                            val batteryLevel = vehicle.batteryLevel
                            if (batteryLevel == "FULL") 2131231141 else if (batteryLevel == "LOW") 2131231142 else 2131231143
                        } else {
                            2131231234
                        }
                        // For electric vehicles the icon goes through d_2.t with 14, and with 13
                        // (rowTopPadding) otherwise. It has 4 end padding before the details text.
                        E1_2.a(
                            kotlin.jvm.internal.k_2.r(iconRes, composerImpl),
                            null,
                            androidx.compose.foundation.layout.d_2.t(
                                androidx.compose.foundation.layout.a_2.y(modifier, 0.0f, 0.0f, 4f, 0.0f, 11),
                                if (energyType == electric) 14f else rowTopPadding,
                            ),
                            detailsColor,
                            composerImpl,
                            56,
                            0,
                        )
                        composerImpl.a0(794300224)
                        val detailsChanged = composerImpl.g(vehicle)
                        var rememberedDetails = composerImpl.P()
                        // The details text is cached per vehicle in the same way as hasEnergyType.
                        // In EXTENDED mode nulls become empty strings before formatting, so
                        // details of 12 km with a null extraDetails give "12 km • ". In any other
                        // mode details is used alone, with null shown as empty.
                        if (detailsChanged || rememberedDetails === emptyValue) {
                            val extended = DetailsMode.EXTENDED
                            val detailsMode = vehicle.detailsMode
                            var details = vehicle.details
                            if (detailsMode == extended) {
                                val formatArgs = arrayOfNulls<Any>(2)
                                if (details == null) {
                                    details = ""
                                }
                                formatArgs[0] = details
                                val extraDetails = vehicle.extraDetails
                                formatArgs[1] = extraDetails ?: ""
                                details = String.format("%s \u2022 %s", *formatArgs)
                            } else if (details == null) {
                                details = ""
                            }
                            composerImpl.l0(details)
                            rememberedDetails = details
                        }
                        val detailsText = rememberedDetails as String
                        composerImpl.t(false)
                        w4_2.o(
                            detailsText, null, detailsColor, Y4_2.q(12), null, titleWeight, null, 0L, null, null,
                            Y4_2.q(16), 0, false, 1, null, null, composerImpl, 199680, 3078, 56274,
                        )
                        H0.n_2.D(composerImpl, false, true, false, false)
                        H0.n_2.D(composerImpl, false, true, false, false)
                        composerImpl.t(false)
                    } else {
                        // The title-only path uses the same colour, size and weight as the title
                        // in the energy column, so the two layouts differ only in the missing
                        // details row.
                        composerImpl.a0(-1252977201)
                        val titleText = title ?: ""
                        val titleWeight = A1.D_2.h
                        val titleSize = Y4_2.q(12)
                        w4_2.o(
                            titleText, null, AppColors.textPrimary, titleSize, null, titleWeight, null, 0L, null, null,
                            Y4_2.q(16), 0, false, 1, null, null, composerImpl, 199680, 3078, 56274,
                        )
                        composerImpl.t(false)
                    }
                    H0.n_2.D(composerImpl, false, true, false, false)
                    val dividerColor = AppColors.surface
                    // A divider follows every row, including the last one. It spans d_2.e with
                    // 1.0f, is inset through a_2.y with 89 and 24, and uses the surface colour.
                    S6.M_2.e(
                        androidx.compose.foundation.layout.a_2.y(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            89f,
                            0.0f,
                            outerPadding,
                            0.0f,
                            10,
                        ),
                        dividerColor,
                        0.0f,
                        0.0f,
                        composerImpl,
                        6,
                        12,
                    )
                }
                composerImpl.t(false)
                // The closing spacer height depends on the list: 24 when vehicles exist, otherwise
                // Dimens.emptyListSpacing.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.g(
                            modifier,
                            if (!vehicles.isEmpty()) outerPadding else Dimens.emptyListSpacing,
                        ),
                        1.0f,
                    ),
                    composerImpl,
                )
                return
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as H0.r_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return
                    }
                }
                // Translations and the String are read through .value of the l1_2 holder in fourth
                // and the h0_2 holder in fifth at each composition; first, second and third are
                // passed as they are.
                ComposeScreensKt2.ZoneInfoScreen(
                    (fourth as l1_2).value as Translations,
                    first as ZoneInfoArgs,
                    (fifth as h0_2).value as String,
                    second as Function0<*>,
                    third as String,
                    composer,
                    72,
                )
                return
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?) {
        // Entry point through the Function3 interface. Branch 1 is composed only here; every other
        // branch converts the third argument with Number.toInt and delegates to the typed invoke.
        when (branch) {
            0 -> invoke(scopeArg as o0.C_2, composerArg as H0.m_2, (changedArg as Number).toInt())

            1 -> {
                // Swipe-to-dismiss container: background row under the offset content row
                val scope = scopeArg as o0.A_2
                val composer = composerArg as H0.m_2
                val changed = (changedArg as Number).toInt()
                // When changed has none of the 0xe bits set, 4 or 2 is added depending on
                // g(scope). For example, changed 0 with g true gives a dirty value of 4, while
                // changed 18 already has bit 2 set and stays 18.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as H0.r_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                // The skip test needs exactly 18 under mask 0x5b. A dirty value of 18 may skip,
                // while 20 gives 16 and always draws.
                if ((dirty and 0x5b) == 18) {
                    val skippingComposer = composer as H0.r_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return
                    }
                }
                // width is read from the b field of the scope and converted to Float; it sets the
                // distance of each dismiss anchor from zero.
                val width = I1.a_2.h((scope as androidx.compose.foundation.layout.c_2).b).toFloat()
                val layoutDirectionLocal = q0_2.k
                val composerImpl = composer as H0.r_2
                val isRtl = composerImpl.m(layoutDirectionLocal) == I1.l_2.Rtl
                val defaultValue = K0_2.Default
                // 0 always maps to Default, and each allowed direction adds a mirrored anchor.
                // With a width of 300 and both directions allowed, the map is {0: Default, 300:
                // DismissedToEnd, -300: DismissedToStart}; with an empty set only the 0 anchor
                // exists.
                val anchors = mutableMapOf(0.0f to defaultValue)
                val directions = first as Set<*>
                val startToEnd = H0_2.StartToEnd
                if (directions.contains(startToEnd)) {
                    anchors[width] = K0_2.DismissedToEnd
                }
                val endToStart = H0_2.EndToStart
                if (directions.contains(endToStart)) {
                    anchors[-width] = K0_2.DismissedToStart
                }
                composerImpl.a0(96530892)
                val dismissThresholds = fourth as Function1<*, *>
                val thresholdsChanged = composerImpl.i(dismissThresholds)
                var rememberedThresholds = composerImpl.P()
                val emptyValue = H0.l_2.a
                // The wrapper h3_2(1, dismissThresholds) is rebuilt and stored with l0 only when i
                // reports dismissThresholds as changed or P() yields the H0.l_2.a marker.
                if (thresholdsChanged || rememberedThresholds === emptyValue) {
                    rememberedThresholds = h3_2(1, dismissThresholds)
                    composerImpl.l0(rememberedThresholds)
                }
                val thresholds = rememberedThresholds as Function2<*, *, *>
                composerImpl.t(false)
                // Each factor is 10 when swiping toward its side is allowed and 20 otherwise. With
                // only StartToEnd allowed, minFactor is 20 and maxFactor is 10; both go with width
                // into C2_2.
                val minFactor = if (directions.contains(endToStart)) 10.0f else 20.0f
                val maxFactor = if (directions.contains(startToEnd)) 10.0f else 20.0f
                val modifier = T0.l_2.a
                val state: I3_2 = second as J0_2
                // The swipe is enabled only while state.c.value equals K0_2.Default, so once the
                // state holds any other value, dragging is turned off.
                val enabled = state.c.value == defaultValue
                val resistance = C2_2(width, minFactor, maxFactor)
                val velocityThreshold = u3_2.b
                // The swipe modifier, which gathers state, anchors, thresholds, resistance,
                // enabled and isRtl, is attached to the outer node, so both rows below sit inside
                // the swipe area.
                val swipeModifier = A.d_2.m(
                    modifier,
                    y3_2(velocityThreshold, 0, null, state, resistance, anchors, thresholds, enabled, isRtl),
                )
                val background = third as Function3<Any?, Any?, Any?, Any?>
                val dismissContent = fifth as Function3<Any?, Any?, Any?, Any?>
                composerImpl.a0(733328855)
                val boxPolicy = o0.u_2.c(T0.a_2.a, false, composerImpl)
                composerImpl.a0(-1323940314)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.p()
                val nodeFactory = o1.k_2.b
                val boxMaterializer = androidx.compose.ui.layout.a_2.i(swipeModifier)
                val hasValidApplier = composerImpl.a is H0.d_2
                if (!hasValidApplier) {
                    S_2.L()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = o1.k_2.e
                g9.a_2.s(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = o1.k_2.d
                g9.a_2.s(composerImpl, boxLocals, setLocalMap)
                val setKeyHash = o1.k_2.f
                if (composerImpl.O || composerImpl.P() != boxKeyHash) {
                    H0.n_2.y(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                // The outer node is aligned with T0.a_2.a, and its two children are emitted in
                // order: the background row first, then the offset content row.
                H0.n_2.z(0, boxMaterializer, H0.K0_2(composerImpl), composerImpl, 2058660585)
                val backgroundModifier = androidx.compose.foundation.layout.b_2.a.b(modifier)
                composerImpl.a0(693286680)
                val horizontalArrangement = o0.o_2.a
                val verticalAlignment = T0.a_2.j
                val backgroundPolicy = t0_2.a(horizontalArrangement, verticalAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val backgroundKeyHash = composerImpl.P
                val backgroundLocals = composerImpl.p()
                val backgroundMaterializer = androidx.compose.ui.layout.a_2.i(backgroundModifier)
                if (!hasValidApplier) {
                    S_2.L()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                g9.a_2.s(composerImpl, backgroundPolicy, setMeasurePolicy)
                g9.a_2.s(composerImpl, backgroundLocals, setLocalMap)
                if (composerImpl.O || composerImpl.P() != backgroundKeyHash) {
                    H0.n_2.y(backgroundKeyHash, composerImpl, backgroundKeyHash, setKeyHash)
                }
                H0.n_2.z(0, backgroundMaterializer, H0.K0_2(composerImpl), composerImpl, 2058660585)
                val rowScope = v0_2.a
                // background receives the shared row scope v0_2.a and 6 as its changed value. Its
                // row has no offset, so it stays in place while the content moves.
                background.invoke(rowScope, composerImpl, 6)
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
                composerImpl.a0(96531876)
                val stateChanged = composerImpl.g(state)
                var rememberedOffset = composerImpl.P()
                // The offset function s3_2(0, state) is rebuilt only when g reports state as
                // changed or P() yields the H0.l_2.a marker; otherwise the stored function is
                // reused.
                if (stateChanged || rememberedOffset === emptyValue) {
                    rememberedOffset = s3_2(0, state)
                    composerImpl.l0(rememberedOffset)
                }
                val offset = rememberedOffset as Function1<*, *>
                composerImpl.t(false)
                // Only the content row gets the offset modifier, so the swipe moves dismissContent
                // while the background row stays put.
                val contentModifier = androidx.compose.foundation.layout.a_2.q(modifier, offset)
                composerImpl.a0(693286680)
                val contentPolicy = t0_2.a(horizontalArrangement, verticalAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val contentKeyHash = composerImpl.P
                val contentLocals = composerImpl.p()
                val contentMaterializer = androidx.compose.ui.layout.a_2.i(contentModifier)
                if (!hasValidApplier) {
                    S_2.L()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                g9.a_2.s(composerImpl, contentPolicy, setMeasurePolicy)
                g9.a_2.s(composerImpl, contentLocals, setLocalMap)
                if (composerImpl.O || composerImpl.P() != contentKeyHash) {
                    H0.n_2.y(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                }
                H0.n_2.z(0, contentMaterializer, H0.K0_2(composerImpl), composerImpl, 2058660585)
                // dismissContent receives the same row scope and changed value as background.
                dismissContent.invoke(rowScope, composerImpl, 6)
                composerImpl.t(false)
                H0.n_2.D(composerImpl, true, false, false, false)
                H0.n_2.C(composerImpl, true, false, false)
            }

            // Branch 2 and every other branch delegate just like branch 0; the typed invoke then
            // chooses its body by branch again.
            2 -> invoke(scopeArg as o0.C_2, composerArg as H0.m_2, (changedArg as Number).toInt())

            else -> invoke(scopeArg as o0.C_2, composerArg as H0.m_2, (changedArg as Number).toInt())
        }
    }
}
