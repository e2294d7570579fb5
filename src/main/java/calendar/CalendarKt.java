/*
 * Draws a month calendar in Compose with range highlighting. MonthGrid emits a column holding the
 * month's name and one WeekRow per week from CalendarMonth.weeks. WeekRow lays out one DayItem per
 * day string and identifies each cell as a (day string, month) pair. DayItem enables a cell only
 * inside the bounds cachedPair4 and cachedPair5, then hands coloring to RangeBackground, which
 * compares the cell with cachedPair2 and cachedPair3 and layers drawBackground and DayCircle
 * behind the label. compareDates orders cells, and every composable stores a restart lambda in its
 * scope so it can recompose alone with the same arguments.
 */
package calendar;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Pair;

import H0.K0_2;
import H0.l_2;
import androidx.compose.runtime.Composer;
import H0.n_2;
import H0.r_2;
import H0.s0_2;
import H0.x0_2;

import kotlin.jvm.functions.Function3;

import R6.E0_2;
import R6.g7_2;
import R6.x5_2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import T6.Y4_2;

import T7.S_2;

import Yd.E_2;

import app.ui4.MultiActionLambda;

import androidx.compose.foundation.layout.FillElement;

import app.ride2.StringCallbackInvoker;

import app.flow6.ComposeSectionLambda;
import composables.DayLabelLambda;

import drawing.ColorDrawLambda;

import app.taxi.nav.ActionRunner;

import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.MeasurePolicy;

import o0.B_2;
import o0.t0_2;
import androidx.compose.foundation.layout.RowScope;
import o0.u_2;
import o0.v0_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import o1.k_2;

import app.ui.theme.ColorScheme;
import app.ui.theme.AppColors;
import app.ui.theme.AppTheme;

import unnamed.RestartLambda;

import app.flow7.E4_2;
import androidx.compose.material.Typography;
import app.flow7.H4_2;
import app.flow7.K2_2;

public abstract class CalendarKt {
    public static final float padding;

    static {
        // Minimum size bound (a size modifier, not padding) given to each day cell inside a week
        // row; every cell also takes weight 1, so all cells share the row's width equally.
        padding = 40;
    }

    /**
     * Fills its whole layout area with color j through a ColorDrawLambda that is remembered and
     * rebuilt only when j is reported changed.
     */
    public static final void drawBackground(final long j, Composer composer, final int i) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.b0(1665373916);
        // Bits 0x0e of i describe j; when the caller left them 0, the composer is asked whether j
        // changed, recording 4 for changed and 2 for unchanged.
        int i3 = (i & 14) == 0 ? (composerImpl.f(j) ? 4 : 2) | i : i;
        // Value 2 in the low bits means j is unchanged, so when the composer allows skipping, the
        // previous drawing is kept.
        if ((i3 & 11) == 2 && composerImpl.G()) {
            composerImpl.U();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
            composerImpl.a0(732543204);
            boolean z = (i3 & 14) == 4;
            Object objP = composerImpl.P();
            // Rebuilds the draw lambda when j changed or when no value was stored in this slot
            // yet.
            if (z || objP == l_2.a) {
                objP = new ColorDrawLambda(j, 3);
                composerImpl.l0(objP);
            }
            Function1 onDraw = (Function1) objP;
            composerImpl.t(false);
            androidx.compose.foundation.a_2.b(fillElement, onDraw, composerImpl, 6);
        }
        // Registers a restart lambda so this scope can be recomposed alone with the same j and
        // flags.
        x0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new ThemedContent(j, i);
        }
    }

    /**
     * Draws one day cell in a week row: a box holding RangeBackground that is clickable when
     * enabled and otherwise gets a 0.5 modifier instead. With z false and bounds at day 5 and day
     * 20 of one month, day "3" compares below 5 and is disabled, while day "12" is enabled. The
     * blank and null checks come first, so compareDates never parses an empty day.
     */
    public static final void DayItem(RowScope columnScope, final Pair cachedPair, final Function0 function0, final Pair cachedPair2, final Pair cachedPair3, final Pair cachedPair4, final Pair cachedPair5, final boolean z, Composer composer, final int i) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.b0(1770543521);
        Modifier layoutSpacers = T0.l_2.a;
        // A day is clickable only when it is not a blank cell and lies between both bounds; z flips the direction of the bounds.
        boolean z2 = (E0_2.s(cachedPair.getFirst(), "") || cachedPair4 == null || (z ? compareDates(cachedPair, cachedPair4) > 0 : compareDates(cachedPair, cachedPair4) < 0) || cachedPair5 == null || (z ? compareDates(cachedPair, cachedPair5) < 0 : compareDates(cachedPair, cachedPair5) > 0)) ? false : true;
        // The size bound of padding together with weight 1 and fill gives every cell an equal
        // share of the row; the click modifier runs ActionRunner with cachedPair2 and function0.
        Modifier modifierAn = columnScope.a(androidx.compose.foundation.layout.d_2.i(layoutSpacers, padding, 0.0f, 2), 1.0f, true)
                .i(z2
                        ? E_2.C1(layoutSpacers, null, null, false, null, new ActionRunner(22, cachedPair2, function0), 29)
                        : androidx.compose.ui.draw.a_2.a(layoutSpacers, 0.5f));
        Alignment alignment = T0.a_2.e;
        composerImpl.a0(733328855);
        MeasurePolicy measurePolicy = u_2.c(alignment, false, composerImpl);
        composerImpl.a0(-1323940314);
        int i2 = composerImpl.P;
        s0_2 compositionContextP = composerImpl.p();
        o1.l_2.m1.getClass();
        Function0 layoutNodeFactory = k_2.b;
        P0.b_2 composableLambdaImplI = androidx.compose.ui.layout.a_2.i(modifierAn);
        // The node must be inserted through the expected applier type; otherwise S_2.L is called
        // and composition stops with a throw.
        if (!(composerImpl.a instanceof H0.d_2)) {
            S_2.L();
            throw null;
        }
        composerImpl.d0();
        // While the composer is inserting, a new layout node is created; otherwise the existing
        // node is reused.
        if (composerImpl.O) {
            composerImpl.o(layoutNodeFactory);
        } else {
            composerImpl.o0();
        }
        // Writes the measure policy and the composition locals into the node.
        g9.a_2.s(composerImpl, measurePolicy, k_2.e);
        g9.a_2.s(composerImpl, compositionContextP, k_2.d);
        Function2 layoutNodePropertyC2 = k_2.f;
        // The composite key is written on insert, or when it differs from the remembered one.
        if (composerImpl.O || !E0_2.s(composerImpl.P(), Integer.valueOf(i2))) {
            n_2.y(i2, composerImpl, i2, layoutNodePropertyC2);
        }
        composableLambdaImplI.invoke(new K0_2(composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.a0(2058660585);
        // The label built by DayLabelLambda from the cell pair becomes RangeBackground's content
        // and receives the color it should draw with.
        RangeBackground(cachedPair, cachedPair2, cachedPair3, g7_2.n(composerImpl, 1835703077, new DayLabelLambda(21, cachedPair)), composerImpl, 3656);
        // Closes the box and its groups before reading the restart scope.
        x0_2 scope = n_2.p(composerImpl, false, true, false, false);
        if (scope != null) {
            scope.d = new K2_2(columnScope, cachedPair, function0, cachedPair2, cachedPair3, cachedPair4, cachedPair5, z, i, 1);
        }
    }

    /**
     * Picks the highlight for one cell from its position relative to cachedPair2 and cachedPair3,
     * then invokes function3 with the label color. A cell outside any range gets palette03 and no
     * background. With only cachedPair2 set, just that day is filled. With both set, every day
     * from cachedPair2 through cachedPair3 inclusive is highlighted.
     */
    public static final void RangeBackground(final Pair cachedPair, final Pair cachedPair2, final Pair cachedPair3, final Function3 function3, Composer composer, final int i) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.b0(604674023);
        // Blank cells and a missing cachedPair2 are handled here, so compareDates, which parses
        // the day string, never sees "".
        if (cachedPair2 == null || E0_2.s(cachedPair.getFirst(), "")) {
            composerImpl.a0(-432569664);
            long j = AppColors.palette03;
            function3.invoke(new Z0.r_2(j), composerImpl, i >> 6 & 0x70);
            composerImpl.t(false);
        } else {
            composerImpl.a0(-432571445);
            // Negative, zero or positive as the cell lies before, on or after cachedPair2.
            final int iCompareDates = compareDates(cachedPair, cachedPair2);
            // jD is the theme color used to fill marked days and as the label color of interior
            // range days.
            final long jD = x5_2.a(composerImpl).d();
            Modifier layoutSpacers = T0.l_2.a;
            Alignment alignment = T0.a_2.e;
            H0.d_2 applier = composerImpl.a;
            if (cachedPair3 == null) {
                composerImpl.a0(-432569971);
                // Without cachedPair3, only the day equal to cachedPair2 gets a filled box, with
                // the theme's content color for its label.
                if (iCompareDates == 0) {
                    composerImpl.a0(-432569930);
                    composerImpl.a0(733328855);
                    MeasurePolicy measurePolicy = u_2.c(alignment, false, composerImpl);
                    composerImpl.a0(-1323940314);
                    int i2 = composerImpl.P;
                    s0_2 compositionContextP = composerImpl.p();
                    o1.l_2.m1.getClass();
                    Function0 layoutNodeFactory = k_2.b;
                    P0.b_2 composableLambdaImplI = androidx.compose.ui.layout.a_2.i(layoutSpacers);
                    if (!(applier instanceof H0.d_2)) {
                        S_2.L();
                        throw null;
                    }
                    composerImpl.d0();
                    if (composerImpl.O) {
                        composerImpl.o(layoutNodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    g9.a_2.s(composerImpl, measurePolicy, k_2.e);
                    g9.a_2.s(composerImpl, compositionContextP, k_2.d);
                    Function2 layoutNodePropertyC2 = k_2.f;
                    if (composerImpl.O || !E0_2.s(composerImpl.P(), Integer.valueOf(i2))) {
                        n_2.y(i2, composerImpl, i2, layoutNodePropertyC2);
                    }
                    // Runs the node content and opens the group that the inner composables are
                    // written into.
                    n_2.z(0, composableLambdaImplI, new K0_2(composerImpl), composerImpl, 2058660585);
                    drawBackground(jD, composerImpl, 0);
                    long contentColor = x5_2.a(composerImpl).a();
                    function3.invoke(new Z0.r_2(contentColor), composerImpl, i >> 6 & 0x70);
                    composerImpl.t(false);
                    // Closes the box opened above.
                    n_2.D(composerImpl, true, false, false, false);
                } else {
                    composerImpl.a0(-432569723);
                    long j2 = AppColors.palette03;
                    function3.invoke(new Z0.r_2(j2), composerImpl, i >> 6 & 0x70);
                    composerImpl.t(false);
                }
                composerImpl.t(false);
            } else {
                composerImpl.a0(-432571307);
                // Same sign convention, measured against cachedPair3.
                final int iCompareDates2 = compareDates(cachedPair, cachedPair3);
                // Inclusive range test. With cachedPair2 at day 10 and cachedPair3 at day 14, day
                // 10 yields 0 and a negative value and passes, while day 15 yields a positive
                // second value and fails.
                if (iCompareDates >= 0 && iCompareDates2 <= 0) {
                    composerImpl.a0(-432571199);
                    composerImpl.a0(733328855);
                    MeasurePolicy measurePolicy = u_2.c(alignment, false, composerImpl);
                    composerImpl.a0(-1323940314);
                    int i2 = composerImpl.P;
                    s0_2 compositionContextP = composerImpl.p();
                    o1.l_2.m1.getClass();
                    Function0 layoutNodeFactory = k_2.b;
                    P0.b_2 composableLambdaImplI = androidx.compose.ui.layout.a_2.i(layoutSpacers);
                    if (!(applier instanceof H0.d_2)) {
                        S_2.L();
                        throw null;
                    }
                    composerImpl.d0();
                    if (composerImpl.O) {
                        composerImpl.o(layoutNodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    g9.a_2.s(composerImpl, measurePolicy, k_2.e);
                    g9.a_2.s(composerImpl, compositionContextP, k_2.d);
                    Function2 layoutNodePropertyC2 = k_2.f;
                    if (composerImpl.O || !E0_2.s(composerImpl.P(), Integer.valueOf(i2))) {
                        n_2.y(i2, composerImpl, i2, layoutNodePropertyC2);
                    }
                    n_2.z(0, composableLambdaImplI, new K0_2(composerImpl), composerImpl, 2058660585);
                    // A range longer than one day also draws DayCircle layers; a one-day range
                    // falls through to the plain fill below.
                    if (compareDates(cachedPair2, cachedPair3) != 0) {
                        composerImpl.a0(550056548);
                        // rangeColor is derived from jD with factor 0.1 and colors the DayCircle
                        // layers behind range days.
                        long rangeColor = Z0.r_2.c(jD, 0.1F);
                        // On the first day of the range, one DayCircle layer with flag false is
                        // drawn, then the filled background and a label in the content color.
                        if (iCompareDates == 0) {
                            composerImpl.a0(550056666);
                            DayCircle(rangeColor, false, composerImpl, 48, 0);
                            drawBackground(jD, composerImpl, 0);
                            long contentColor = x5_2.a(composerImpl).a();
                            function3.invoke(new Z0.r_2(contentColor), composerImpl, i >> 6 & 0x70);
                            composerImpl.t(false);
                        } else if (iCompareDates2 == 0) {
                            composerImpl.a0(550056926);
                            DayCircle(rangeColor, true, composerImpl, 48, 0);
                            drawBackground(jD, composerImpl, 0);
                            long contentColor = x5_2.a(composerImpl).a();
                            function3.invoke(new Z0.r_2(contentColor), composerImpl, i >> 6 & 0x70);
                            composerImpl.t(false);
                        } else {
                            composerImpl.a0(550057164);
                            DayCircle(rangeColor, false, composerImpl, 48, 0);
                            DayCircle(rangeColor, true, composerImpl, 48, 0);
                            function3.invoke(new Z0.r_2(jD), composerImpl, i >> 6 & 0x70);
                            composerImpl.t(false);
                        }
                        composerImpl.t(false);
                    } else {
                        composerImpl.a0(550057419);
                        drawBackground(jD, composerImpl, 0);
                        long contentColor = x5_2.a(composerImpl).a();
                        function3.invoke(new Z0.r_2(contentColor), composerImpl, i >> 6 & 0x70);
                        composerImpl.t(false);
                    }
                    // Closes the box opened for in-range days.
                    n_2.D(composerImpl, false, true, false, false);
                    composerImpl.t(false);
                } else {
                    // Outside the range, the label is drawn in palette03 with no background.
                    composerImpl.a0(-432570028);
                    long j3 = AppColors.palette03;
                    function3.invoke(new Z0.r_2(j3), composerImpl, i >> 6 & 0x70);
                    composerImpl.t(false);
                }
                composerImpl.t(false);
            }
            composerImpl.t(false);
        }
        // Registers a restart lambda holding the same cells, content and flags.
        x0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new RestartLambda(cachedPair, cachedPair2, cachedPair3, function3, i, 7);
        }
    }

    /**
     * Renders a whole month as a column: the month name as a title, then one WeekRow per week
     * list. Bit 64 of i2 marks z as omitted, which makes it default to false.
     */
    public static final void MonthGrid(final CalendarMonth calendarMonth, final Function2 function2, final Pair cachedPair, final Pair cachedPair2, final Pair cachedPair3, final Pair cachedPair4, boolean z, Composer composer, final int i, final int i2) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.b0(-890234271);
        if ((i2 & 64) != 0) {
            z = false;
        }
        Modifier layoutSpacers = T0.l_2.a;
        float f2 = 24;
        Modifier modifierY = androidx.compose.foundation.layout.a_2.y(layoutSpacers, f2, 0.0f, f2, 0.0f, 10);
        composerImpl.a0(-483455358);
        MeasurePolicy boxMeasurePolicyA = B_2.a(o0.o_2.c, T0.a_2.m, composerImpl);
        composerImpl.a0(-1323940314);
        int i3 = composerImpl.P;
        s0_2 compositionContextP = composerImpl.p();
        o1.l_2.m1.getClass();
        Function0 layoutNodeFactory = k_2.b;
        P0.b_2 composableLambdaImplI = androidx.compose.ui.layout.a_2.i(modifierY);
        if (!(composerImpl.a instanceof H0.d_2)) {
            S_2.L();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(layoutNodeFactory);
        } else {
            composerImpl.o0();
        }
        g9.a_2.s(composerImpl, boxMeasurePolicyA, k_2.e);
        g9.a_2.s(composerImpl, compositionContextP, k_2.d);
        Function2 layoutNodePropertyC2 = k_2.f;
        if (composerImpl.O || !E0_2.s(composerImpl.P(), Integer.valueOf(i3))) {
            n_2.y(i3, composerImpl, i3, layoutNodePropertyC2);
        }
        n_2.z(0, composableLambdaImplI, new K0_2(composerImpl), composerImpl, 2058660585);
        // The title style starts from the theme typography and is overridden with weight
        // FontWeight.h and the sp values 18 and 24.
        androidx.compose.ui.text.TextStyle textStyle = ((Typography) composerImpl.m(H4_2.b)).e;
        FontWeight fontWeight = FontWeight.h;
        long fontSize = Y4_2.q(18);
        composerImpl.a0(-1555553176);
        ColorScheme colorScheme = (ColorScheme) composerImpl.m(AppTheme.defaultShapes);
        composerImpl.t(false);
        // The title color is the secondary color of the ColorScheme read through
        // AppTheme.defaultShapes.
        long j2 = colorScheme.getColorSecondary();
        long jQ = Y4_2.q(24);
        Modifier titleModifier = androidx.compose.foundation.layout.a_2.y(layoutSpacers, 0.0f, 16, 0.0f, 8, 5);
        E4_2.b(calendarMonth.name, titleModifier, j2, fontSize, null, fontWeight, null, 0L, null, null, jQ, 0, false, 1, 0, null, textStyle, composerImpl, 199728, 3078, 56272);
        composerImpl.a0(83134606);
        // weeks is lazy, so the first composition of a month triggers the grouping of its days
        // into weeks.
        for (List list : (Iterable<List>) calendarMonth.weeks.getValue()) {
            // Binds function2 to this month, so WeekRow receives the one-argument callback it
            // expects.
            MultiActionLambda multiActionLambda = new MultiActionLambda(25, function2, calendarMonth);
            // Shifting i left by 3 and masking with 0x1c00000 moves z's change bits from slot 6
            // (0x380000) to WeekRow's slot 7; the constant adds fixed flags for the other
            // arguments.
            WeekRow(calendarMonth, list, multiActionLambda, cachedPair, cachedPair2, cachedPair3, cachedPair4, z, composerImpl, i << 3 & 0x1c00000 | 0x249048);
        }
        // Closes the column and its groups.
        n_2.D(composerImpl, false, false, true, false);
        composerImpl.t(false);
        x0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new ComposeSectionLambda(calendarMonth, function2, cachedPair, cachedPair2, cachedPair3, cachedPair4, z, i, i2);
        }
    }

    /**
     * Draws one full-area layer with CircleDrawLambda from color j and flag z. RangeBackground
     * passes false on a range's first day, true on its last day, and both on interior days. Bit 2
     * of i2 defaults z to true.
     */
    public static final void DayCircle(long j, boolean z, Composer composer, final int i, final int i2) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.b0(-786825442);
        // Sets the change bits for j: 6 when bit 1 of i2 is set, otherwise 4 for changed or 2 for
        // unchanged, as the composer reports.
        int i3 = (i2 & 1) != 0 ? i | 6 : (i & 14) == 0 ? (composerImpl.f(j) ? 4 : 2) | i : i;
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            // z uses the 0x70 slot: 32 for changed, 16 for unchanged.
            i3 |= composerImpl.h(z) ? 32 : 16;
        }
        // Mask 91 covers both slots plus the force bit; a result of 18 means both are unchanged,
        // so the draw can be skipped.
        if ((i3 & 91) == 18 && composerImpl.G()) {
            composerImpl.U();
        } else {
            if ((i2 & 2) != 0) {
                z = true;
            }
            final boolean z2 = z;
            FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
            composerImpl.a0(-1932872752);
            boolean z3 = (i3 & 112) == 32;
            boolean z4 = (i3 & 14) == 4;
            Object objP = composerImpl.P();
            // Rebuilds the lambda when either input changed or no value was stored yet.
            if (z3 || z4 || objP == l_2.a) {
                objP = new CircleDrawLambda(j, z2);
                composerImpl.l0(objP);
            }
            Function1 onDraw = (Function1) objP;
            composerImpl.t(false);
            androidx.compose.foundation.a_2.b(fillElement, onDraw, composerImpl, 6);
        }
        x0_2 scope = composerImpl.x();
        if (scope != null) {
            // Registers a restart lambda holding the same color, flag and bit masks.
            scope.d = new ColorSurfaceContent(i, i2, j, z);
        }
    }

    /**
     * Lays out one week as a row filling the width, with one DayItem per day string, blanks
     * included.
     */
    public static final void WeekRow(final CalendarMonth calendarMonth, final List<String> list, final Function1 function1, final Pair cachedPair, final Pair cachedPair2, final Pair cachedPair3, final Pair cachedPair4, final boolean z, Composer composer, final int i) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.b0(-792770146);
        Modifier modifierN = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.e(T0.l_2.a, 1.0f), 1);
        Alignment.Vertical alignmentPair = T0.a_2.k;
        composerImpl.a0(693286680);
        MeasurePolicy measurePolicyA = t0_2.a(o0.o_2.a, alignmentPair, composerImpl);
        composerImpl.a0(-1323940314);
        int i2 = composerImpl.P;
        s0_2 compositionContextP = composerImpl.p();
        o1.l_2.m1.getClass();
        Function0 layoutNodeFactory = k_2.b;
        P0.b_2 composableLambdaImplI = androidx.compose.ui.layout.a_2.i(modifierN);
        if (!(composerImpl.a instanceof H0.d_2)) {
            S_2.L();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(layoutNodeFactory);
        } else {
            composerImpl.o0();
        }
        g9.a_2.s(composerImpl, measurePolicyA, k_2.e);
        g9.a_2.s(composerImpl, compositionContextP, k_2.d);
        Function2 layoutNodePropertyC2 = k_2.f;
        if (composerImpl.O || !E0_2.s(composerImpl.P(), Integer.valueOf(i2))) {
            n_2.y(i2, composerImpl, i2, layoutNodePropertyC2);
        }
        n_2.z(0, composableLambdaImplI, new K0_2(composerImpl), composerImpl, 2058660585);
        v0_2 rowScope = v0_2.a;
        composerImpl.a0(1172175418);
        for (final String str : list) {
            // The (day, month) pair is the cell identity read by compareDates and by the bound
            // checks.
            final Pair cachedPair5 = new Pair(str, calendarMonth);
            composerImpl.a0(-763586254);
            // In slot 0x380, value 256 marks function1 as known changed; other values fall back to
            // asking the composer. A changed str also forces a new callback.
            boolean zG = ((i & 0x380 ^ 0x180) > 256 && composerImpl.g(function1) || (i & 0x180) == 256) | composerImpl.g(str);
            Object objP = composerImpl.P();
            if (zG || objP == l_2.a) {
                // StringCallbackInvoker binds this cell's str to function1.
                objP = new StringCallbackInvoker(1, function1, str);
                composerImpl.l0(objP);
            }
            Function0 onClick = (Function0) objP;
            composerImpl.t(false);
            // Masking i with 0x1c00000 passes z's change bits through unchanged, because z is
            // parameter 7 in both WeekRow and DayItem.
            DayItem(rowScope, cachedPair5, onClick, cachedPair, cachedPair2, cachedPair3, cachedPair4, z, composerImpl, 0x249046 | 0x1c00000 & i);
        }
        n_2.D(composerImpl, false, false, true, false);
        composerImpl.t(false);
        x0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new K2_2(calendarMonth, list, function1, cachedPair, cachedPair2, cachedPair3, cachedPair4, z, i, 2);
        }
    }

    // Orders two day cells by year, then month number, then day of month.
    public static final int compareDates(Pair cachedPair, Pair cachedPair2) {
        // Cells of different months compare by their CalendarMonth, so a range can span months.
        // For example, day "28" of month 2 against day "5" of month 3 in the same year is negative
        // from the month numbers alone.
        final CalendarMonth calendarMonth = (CalendarMonth) cachedPair.getSecond();
        final CalendarMonth calendarMonth2 = (CalendarMonth) cachedPair2.getSecond();
        if (calendarMonth.year != calendarMonth2.year) {
            return E0_2.v(calendarMonth.year, calendarMonth2.year);
        }
        // Only cells from the same month reach Integer.parseInt; a blank "" day would throw
        // NumberFormatException, so callers filter blanks first.
        return calendarMonth.monthNumber != calendarMonth2.monthNumber ? E0_2.v(calendarMonth.monthNumber, calendarMonth2.monthNumber) : E0_2.v(Integer.parseInt((String) cachedPair.getFirst()), Integer.parseInt((String) cachedPair2.getFirst()));
    }
}
