/*
 * Draws the loyalty screen with Jetpack Compose. LoyaltyHost takes a given or newly created
 * LoyaltyViewModel, wraps its translated strings and state with F6.a_2.m, and passes them to
 * LoyaltyBanner; it also plays an animation once a remembered Long is positive and starts effects
 * for the model's events and the system bars. LoyaltyBanner puts ScreenContentLambda on a
 * background. LoyaltyContent stacks a placeholder SectionTitle or LoyaltyLevelSection with
 * optional how-it-works text, and InfoCard shows a title and subtitle over an optional divider.
 * Four functions build dirty bits to allow skipping, and every function ends by storing a lambda
 * built from its arguments in the recompose scope when one exists.
 */
package unnamed

import H0.K0_2
import H0.V0_2
import H0.g0_2
import R6.g7_2
import R6.i5_2
import R6.k5_2
import R6.w4_2
import S6.U4_2
import T6.Y4_2
import T7.S_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import loyalty.LoyaltyState
import loyalty.LoyaltyViewModel
import loyalty.Success
import p1.q0_2
import tormevan.rider.data.loyalty.ActiveLevel
import tormevan.rider.data.loyalty.LoyaltyLevel
import app.settings.StringResources
import app.ui.theme.AppColors
import app.media.ComposeUtils
import app.flow7.E4_2
import app.flow7.G4_2
import app.flow7.H4_2

object LoyaltyComposables {
  const val DEFAULT_INDEX = 0

  init {
    // Sample levels, built once and not kept
    LoyaltyLevel(1, "Very long title for test", "Very long description to test 2 rows", "50", "10", "40% off next 5 rides")
    LoyaltyLevel(2, "Pro", "Description", "1", "1", "1% off next 1 rides")
  }

  /**
   * Creates one list state (first argument 0) and hands that same object to both the content
   * lambda and ScrollToLevelEffect, so both work on one state. changed is never checked here; it
   * only travels into the recompose lambda.
   */
  @JvmStatic
  fun LoyaltyLevelSection(strings : StringResources, levels : List<LoyaltyLevel>, onAction : (Any?) -> Unit, selectedIndex : Int?, activeLevel : ActiveLevel?, composer : H0.m_2?, changed : Int) {
    val composerImpl = composer as H0.r_2
    composerImpl.b0(1537875922)
    val listState = p0.L_2.a(0, composerImpl, 3)
    androidx.compose.foundation.layout.a_2.a(null, null, false,
        g7_2.n(composerImpl, -601847620, LevelSectionContentLambda(levels, listState, activeLevel, strings, selectedIndex, onAction)), composerImpl, 3072, 7)
    // 20dp converted to pixels
    val offsetPx = (composerImpl.m(q0_2.e) as I1.b_2).b0(20f)
    // activeLevel goes both into H0.s_2.d as its first argument and into the effect, together with
    // levels, the shared list state and the pixel offset computed just above.
    H0.s_2.d(activeLevel, ScrollToLevelEffect(activeLevel, levels, listState, offsetPx, null), composerImpl)
    val recomposeScope = composerImpl.x()
    if (recomposeScope != null) {
      // When x() returns null, no lambda is stored. Otherwise its d field gets a lambda holding
      // the same five arguments and changed.
      recomposeScope.d = LevelSectionRecomposeLambda(strings, levels, onAction, selectedIndex, activeLevel, changed, 0)
    }
  }

  /**
   * Bit 1 of defaults marks viewModel as omitted, which allows creating one from the
   * ViewModelStoreOwner. With that bit clear, the caller's model is used as it is.
   */
  @JvmStatic
  fun LoyaltyHost(viewModel : LoyaltyViewModel?, composer : H0.m_2?, changed : Int, defaults : Int) {
    val composerImpl = composer as H0.r_2
    composerImpl.b0(109129983)
    val defaultViewModel = defaults and 1
    val resultViewModel : LoyaltyViewModel?
    if (defaultViewModel == 1 && ((if (defaultViewModel != 0) changed or 2 else changed) and 0xb) == 2 && composerImpl.G()) {
      composerImpl.U()
      resultViewModel = viewModel
    } else {
      composerImpl.W()
      val currentViewModel : LoyaltyViewModel?
      if ((changed and 1) != 0 && !composerImpl.E()) {
        composerImpl.U()
        currentViewModel = viewModel
      } else if (defaultViewModel != 0) {
        // Obtain the view model from the current ViewModelStoreOwner
        composerImpl.a0(1890788296)
        // checkNotNull throws IllegalStateException with this message when no owner is found.
        val owner = checkNotNull(K2.b_2.a(composerImpl)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val factory = U4_2.p(owner, composerImpl)
        composerImpl.a0(1729797275)
        // Owners implementing HasDefaultViewModelProviderFactory supply their own creation extras;
        // any other owner falls back to J2.a_2.b.
        val extras : J2.c_2 = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else J2.a_2.b
        val created = U4_2.I(LoyaltyViewModel::class.java, owner, null, factory, extras, composerImpl)
        // These two t(false) calls close the a0 groups opened for the owner lookup and for the
        // extras, innermost first.
        composerImpl.t(false)
        composerImpl.t(false)
        currentViewModel = created as LoyaltyViewModel
      } else {
        currentViewModel = viewModel
      }
      composerImpl.u()
      // The !! needs a model by now: a null viewModel passed with bit 1 of defaults clear throws
      // NullPointerException here.
      val stringsState = F6.a_2.m(currentViewModel!!.translations.observeStrings(), composerImpl)
      val loyaltyState = F6.a_2.m(currentViewModel.state, composerImpl)
      // Both callbacks are bound to the same currentViewModel. Passing changed = 8 makes
      // LoyaltyBanner skip its strings comparison, since 8 and 0xe is nonzero. It also keeps the
      // banner's skip test from ever passing, because 8 survives the 0x16db mask while 1170 lacks
      // it.
      LoyaltyBanner(stringsState.value as StringResources, OnBackReference(0, currentViewModel), loyaltyState.value as LoyaltyState, OnActionReference(0, currentViewModel), composerImpl, 8)
      val composition = k5_2.A(U4.p_2(2131951616), composerImpl)
      composerImpl.a0(1188216244)
      // P() returns the stored slot value, and the H0.l_2.a sentinel means nothing was stored yet.
      // In that case the F6.a_2.E(0L) value is created once and saved with l0 for later passes.
      var remembered : Any? = composerImpl.P()
      if (remembered === H0.l_2.a) {
        remembered = F6.a_2.E(0L)
        composerImpl.l0(remembered)
      }
      val animationTrigger = remembered as g0_2
      composerImpl.t(false)
      val trigger = animationTrigger as V0_2
      // The trigger's current value is passed to Y along with the group key; the t(false) after
      // the animation block closes that group.
      composerImpl.Y(1188216284, trigger.f())
      // The animation is only shown once the trigger holds a positive value
      if (trigger.f() > 0L) {
        i5_2.e(composition.value as Q4.a_2, androidx.compose.foundation.layout.d_2.c, false, false, 0.0f, 0, false,
            false, false, 0, false, false, null, null, m1.k_2.c, false, false, null, false, 0, composerImpl, 56,
            196608, 0, 2064380)
      }
      composerImpl.t(false)
      resultViewModel = currentViewModel
      // The events effect receives the same remembered trigger object that gates the animation,
      // and currentViewModel.events is the first argument to H0.s_2.d.
      val eventsEffect = LoyaltyEventsEffect(currentViewModel, animationTrigger, null)
      H0.s_2.d(currentViewModel.events, eventsEffect, composerImpl)
      ComposeUtils.SystemBarColor(Z0.r_2.k, true, false, null, composerImpl, 54, 12)
      ComposeUtils.SystemBarsEffect(composerImpl, 0)
    }
    val recomposeScope = composerImpl.x()
    if (recomposeScope != null) {
      // resultViewModel is the model actually used, whether passed or created, and it is stored
      // with the original changed and defaults.
      recomposeScope.d = HostRecomposeLambda(resultViewModel, changed, defaults, 0)
    }
  }

  /**
   * Each argument owns a 3-bit field of changed: strings 0xe, onBack 0x70, state 0x380, onAction
   * 0x1c00. A zero field is filled here with the higher value (4, 32, 256, 2048) when g or i
   * returns true, and with the lower value (2, 16, 128, 1024) when it returns false.
   */
  @JvmStatic
  fun LoyaltyBanner(strings : StringResources, onBack : () -> Unit, state : LoyaltyState, onAction : (Any?) -> Unit, composer : H0.m_2?, changed : Int) {
    val composerImpl = composer as H0.r_2
    composerImpl.b0(1815487153)
    var dirty : Int
    if ((changed and 0xe) == 0) {
      dirty = (if (composerImpl.g(strings)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    if ((changed and 0x70) == 0) {
      dirty = dirty or (if (composerImpl.i(onBack)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
      dirty = dirty or (if (composerImpl.g(state)) 256 else 128)
    }
    // The onAction field is merged only inside this test. Example: all fields zero and every check
    // false gives 2 + 16 + 128 + 1024 = 1170, so the body is skipped if G() is true. If g(strings)
    // were true instead, the bits would be 1172, which masks to 1168, and the body runs.
    if (((if ((changed and 0x1c00) == 0) dirty or (if (composerImpl.i(onAction)) 2048 else 1024) else dirty) and 0x16db) == 1170 && composerImpl.G()) {
      composerImpl.U()
    } else {
      val background = Z0.r_2.f
      // ScreenContentLambda receives state, strings and both callbacks, wrapped by g7_2.n under a
      // fixed key, with Z0.r_2.f passed as the background.
      S6.M_2.m(Yd.E_2.L1(androidx.compose.foundation.layout.d_2.c), null, background, 0L, null, 0.0f,
          g7_2.n(composerImpl, -360228371, ScreenContentLambda(state, strings, onBack, onAction, 0)), composerImpl, 1573248, 58)
    }
    val recomposeScope = composerImpl.x()
    if (recomposeScope != null) {
      // Index 0 keeps the slot order strings, onBack, state, onAction; branch 0 of
      // ComposableArgsLambda casts them back and calls LoyaltyBanner again with flags or 1.
      recomposeScope.d = ComposableArgsLambda(strings, onBack, state, onAction, changed, 0)
    }
  }

  /**
   * Fields: scope 0xe, title 0x70. Skipping needs (dirty and 0x5b) == 18; for example, changed = 0
   * with both g checks false gives 2 + 16 = 18.
   */
  @JvmStatic
  fun SectionTitle(scope : o0.C_2, title : String, composer : H0.m_2?, changed : Int) {
    val composerImpl = composer as H0.r_2
    composerImpl.b0(-1996270449)
    var dirty : Int
    if ((changed and 0xe) == 0) {
      dirty = (if (composerImpl.g(scope)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    val dirtyTitle = if ((changed and 0x70) == 0) dirty or (if (composerImpl.g(title)) 32 else 16) else dirty
    if ((dirtyTitle and 0x5b) == 18 && composerImpl.G()) {
      composerImpl.U()
    } else {
      val modifier = T0.l_2.a
      // The same call on the passed scope with 1.0f is repeated after the column, so the column
      // sits between two identical items.
      androidx.compose.foundation.layout.a_2.d(j0.k_2.Y(scope, modifier, 1.0f), composerImpl)
      val padded = androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.d_2.c, 24f)
      val horizontalAlignment = T0.a_2.n
      composerImpl.a0(-483455358)
      val measurePolicy = o0.B_2.a(o0.o_2.c, horizontalAlignment, composerImpl)
      composerImpl.a0(-1323940314)
      val hash = composerImpl.P
      val localMap = composerImpl.p()
      val constructor = o1.k_2.b
      val content = androidx.compose.ui.layout.a_2.i(padded)
      if (composerImpl.a !is H0.d_2) {
        S_2.L()
      }
      composerImpl.d0()
      if (composerImpl.O) {
        composerImpl.o(constructor)
      } else {
        composerImpl.o0()
      }
      g9.a_2.s(composerImpl, measurePolicy, o1.k_2.e)
      g9.a_2.s(composerImpl, localMap, o1.k_2.d)
      val setHash = o1.k_2.f
      // The hash is written only while O is true or when the stored P() value differs from it, so
      // an unchanged hash causes no write.
      if (composerImpl.O || composerImpl.P() != hash) {
        H0.n_2.y(hash, composerImpl, hash, setHash)
      }
      H0.n_2.z(0, content, K0_2(composerImpl), composerImpl, 2058660585)
      androidx.compose.foundation.a_2.c(kotlin.jvm.internal.k_2.r(2131231232, composerImpl), null, null, T0.a_2.e, null,
          0.0f, null, composerImpl, 3128, 116)
      val style = (composerImpl.m(H4_2.b) as G4_2).e
      val color = AppColors.textTitle
      val weight = A1.D_2.h
      val fontSize = Y4_2.q(18)
      val lineHeight = Y4_2.q(24)
      // title is the first argument of E4_2.b, so its field moves from bits 4-6 down to bits 1-3.
      // Example: dirtyTitle = 18 gives 18 shr 3 = 2, and 2 and 0xe = 2, which is then ORed with
      // the constant 0x30c00.
      E4_2.b(title, null, color, fontSize, null, weight, null, 0L, null, G1.i_2(3), lineHeight, 0, false, 0, 0, null, style, composerImpl,
          ((dirtyTitle shr 3) and 0xe) or 0x30c00, 6, 63954)
      H0.n_2.D(composerImpl, false, true, false, false)
      androidx.compose.foundation.layout.a_2.d(j0.k_2.Y(scope, modifier, 1.0f), composerImpl)
    }
    val recomposeScope = composerImpl.x()
    if (recomposeScope != null) {
      // Branch 0 of TextContentLambda calls SectionTitle with the stored scope and title.
      recomposeScope.d = TextContentLambda(scope, title, changed, 0)
    }
  }

  /**
   * Bits 1, 2, 4 and 8 of defaults mark title, subtitle, showDivider and maxLines as omitted. An
   * omitted argument's field is forced to both bits (6, 0x30, 0x180, 0xc00) without any
   * comparison.
   */
  @JvmStatic
  fun InfoCard(title : String, subtitle : String, showDivider : Boolean, maxLines : Int, composer : H0.m_2?, changed : Int, defaults : Int) {
    var divider = showDivider
    val composerImpl = composer as H0.r_2
    composerImpl.b0(-518128303)
    var dirty : Int
    if ((defaults and 1) != 0) {
      dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
      dirty = (if (composerImpl.g(title)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    if ((defaults and 2) != 0) {
      dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
      dirty = dirty or (if (composerImpl.g(subtitle)) 32 else 16)
    }
    val dividerDefault = defaults and 4
    if (dividerDefault != 0) {
      dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
      dirty = dirty or (if (composerImpl.h(divider)) 256 else 128)
    }
    val maxLinesDefault = defaults and 8
    if (maxLinesDefault != 0) {
      dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
      dirty = dirty or (if (composerImpl.e(maxLines)) 2048 else 1024)
    }
    var lines : Int
    // Example: defaults = 15 and changed = 0 give dirty = 0xdb6, which masks to 1170, so the body
    // is skipped when G() is true.
    if ((dirty and 0x16db) == 1170 && composerImpl.G()) {
      composerImpl.U()
      // On skip, maxLines and showDivider keep the values as passed, even when they were marked
      // omitted.
      lines = maxLines
    } else {
      // Omitted arguments resolve here: maxLines becomes 1 and showDivider becomes true.
      lines = 1
      if (dividerDefault != 0) {
        divider = true
      }
      if (maxLinesDefault == 0) {
        lines = maxLines
      }
      androidx.compose.foundation.layout.a_2.a(null, null, false, g7_2.n(composerImpl, -792233413, InfoCardContentLambda(title, subtitle, lines)), composerImpl,
          3072, 7)
      if (divider) {
        // The divider spans the full width, with 20 as its horizontal padding, and is drawn in
        // AppColors.divider.
        val fullWidth = androidx.compose.foundation.layout.d_2.e(T0.l_2.a, 1.0f)
        val horizontalPadding = 20f
        S6.M_2.e(androidx.compose.foundation.layout.a_2.y(fullWidth, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10), AppColors.divider, 0.0f, 0.0f, composerImpl,
            6, 12)
      }
    }
    val recomposeScope = composerImpl.x()
    if (recomposeScope != null) {
      // The lambda receives the resolved lines and divider values along with the original changed
      // and defaults.
      recomposeScope.d = InfoCardRecomposeLambda(lines, changed, defaults, title, subtitle, divider)
    }
  }

  /**
   * Lays out a column that shows only a translated placeholder title when there are no levels.
   * Otherwise it shows LoyaltyLevelSection and a 24 spacer, and, when howItWorks is non-null, a
   * light divider, a translated heading and the howItWorks text.
   */
  @JvmStatic
  fun LoyaltyContent(strings : StringResources, content : Success, onAction : (Any?) -> Unit, composer : H0.m_2?, changed : Int) {
    val composerImpl = composer as H0.r_2
    composerImpl.b0(738858920)
    composerImpl.a0(-483455358)
    val modifier = T0.l_2.a
    val measurePolicy = o0.B_2.a(o0.o_2.c, T0.a_2.m, composerImpl)
    composerImpl.a0(-1323940314)
    val hash = composerImpl.P
    val localMap = composerImpl.p()
    val constructor = o1.k_2.b
    val materialized = androidx.compose.ui.layout.a_2.i(modifier)
    if (composerImpl.a !is H0.d_2) {
      S_2.L()
    }
    composerImpl.d0()
    if (composerImpl.O) {
      composerImpl.o(constructor)
    } else {
      composerImpl.o0()
    }
    g9.a_2.s(composerImpl, measurePolicy, o1.k_2.e)
    g9.a_2.s(composerImpl, localMap, o1.k_2.d)
    val setHash = o1.k_2.f
    if (composerImpl.O || composerImpl.P() != hash) {
      H0.n_2.y(hash, composerImpl, hash, setHash)
    }
    H0.n_2.z(0, materialized, K0_2(composerImpl), composerImpl, 2058660585)
    val columnScope = o0.D_2.a
    // The two branches open a0 groups with different keys, and each is closed by its own t(false).
    if (content.levels.isEmpty()) {
      // No levels: show the placeholder
      composerImpl.a0(-379873995)
      SectionTitle(columnScope, ComposeUtils.translate(strings, "loyalty.placeholder.title", composerImpl), composerImpl, 6)
      composerImpl.t(false)
    } else {
      composerImpl.a0(-379873818)
      val activeLevel = content.activeLevel
      // strings and onAction are first and third in both functions, so their fields 0xe and 0x380
      // are copied unchanged; the constant 0x8048 is ORed in.
      LoyaltyLevelSection(strings, content.levels, onAction, content.selectedIndex, activeLevel, composerImpl, (changed and 0xe) or 0x8048 or (changed and 0x380))
      val spacing = 24f
      androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.g(modifier, spacing), composerImpl)
      // When howItWorks is null, the column ends after the spacer.
      if (content.howItWorks != null) {
        S6.M_2.e(androidx.compose.foundation.layout.a_2.y(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
            spacing, 8f, spacing, 0.0f, 8), AppColors.dividerLight, 0.0f, 0.0f, composerImpl, 0, 12)
        val title = ComposeUtils.translate(strings, "loyalty.how.it.works", composerImpl)
        val titleWeight = A1.D_2.h
        val titleSize = Y4_2.q(16)
        val titleColor = AppColors.textPrimary
        val titleLineHeight = Y4_2.q(22)
        w4_2.o(title,
            androidx.compose.foundation.layout.a_2.y(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), spacing,
            16f, spacing, 0.0f, 8), titleColor, titleSize, null, titleWeight, null, 0L, null, null, titleLineHeight, 0, false, 1, null, null, composerImpl,
            199680, 3078, 56272)
        val descriptionWeight = A1.D_2.f
        val descriptionSize = Y4_2.q(14)
        val descriptionColor = AppColors.textSecondary
        val descriptionLineHeight = Y4_2.q(19)
        val descriptionModifier = androidx.compose.foundation.layout.a_2.x(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
            spacing, 14f, spacing, spacing)
        w4_2.o(content.howItWorks, descriptionModifier, descriptionColor, descriptionSize, null, descriptionWeight, null, 0L, null, null, descriptionLineHeight, 0, false, 0, null, null, composerImpl, 199680, 6,
            64464)
      }
      composerImpl.t(false)
    }
    // H0.n_2.p returns the recompose scope that receives ContentRecomposeLambda; when it is null,
    // nothing is stored.
    val recomposeScope = H0.n_2.p(composerImpl, false, true, false, false)
    if (recomposeScope != null) {
      recomposeScope.d = ContentRecomposeLambda(strings, content, onAction, changed, 0)
    }
  }
}
