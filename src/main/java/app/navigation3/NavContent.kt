/*
 * Provides destination bodies, one per kind, each receiving p1, the current P3.n_2 entry, the
 * composer and flags. Most kinds call navController.h with either "homeRoute" or
 * "registrationGraph" and remember the result keyed on the current entry. They then use that
 * result as the owner when asking AnimatedVisibilityHelper for a view model, and pass the view
 * model to a screen. Kind 3 is handled in the untyped invoke; every other kind goes through the
 * typed invoke, where kinds 1 and 5 call their screens directly with navController. In each
 * branch, the a0 and t(false) calls must stay paired around the remember and view-model steps.
 */
package app.navigation3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.navigation.typecast.AnimatedVisibilityHelper
import app.navigation.typecast.Flow
import app.navigation2.NavRouteAction
import app.rider.ride.SignUpViewModel
import app.ride2.ShareViewModel
import app.support2.AppHelpers
import app.support2.ComposeScreensKt2
import app.support2.ComposeUtilsKt
import app.taxi.nav.TaxiMapViewModel
import kotlin.jvm.internal.Lambda

class NavContent(
    navController: P3.I_2,
    val kind: Int
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * The controller is stored as P3.r_2. This type is what h(route), the NavRouteAction instances
     * and the screen calls receive.
     */
    val navController: P3.r_2 = navController

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            // Kind 3 must stay in this when block. The typed invoke has no case 3, so forwarding
            // kind 3 would run its else branch and show the taxi screen instead.
            3 -> {
                val widget = p2 as P3.n_2
                val m = p3 as H0.r_2
                m.a0(-2143278944)
                // The route lookup runs again only when g(widget) returns true or P() still holds
                // H0.l_2.a. Otherwise the remembered result is reused, so h() is not called on
                // every recomposition.
                val rememberKey = m.g(widget)
                var sharedViewModel = m.P()
                // Look up the home route entry again only when the entry changed
                if (rememberKey || sharedViewModel === H0.l_2.a) {
                    sharedViewModel = navController.h("homeRoute")
                    m.l0(sharedViewModel)
                }
                val viewModelStoreOwner = sharedViewModel as P3.n_2
                m.t(false)
                m.a0(1890788296)
                val viewModelStore = AnimatedVisibilityHelper.viewModelFactory(viewModelStoreOwner, m)
                m.a0(1729797275)
                // The extras come from the owner's defaultViewModelCreationExtras when the owner
                // implements HasDefaultViewModelProviderFactory, and from J2.a_2.b otherwise.
                val extras =
                    if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else J2.a_2.b
                // The owner passed here is the "homeRoute" result, not the destination's own entry
                // p2. Only that owner and the model class decide which ShareViewModel is
                // requested.
                val vm = AnimatedVisibilityHelper.viewModel(
                    ShareViewModel::class.java,
                    viewModelStoreOwner,
                    null,
                    viewModelStore,
                    extras,
                    m
                )
                m.t(false)
                m.t(false)
                // The flags 8 and 2 go with passing the view model and leaving the second argument
                // null.
                Flow.shareScreen(vm as ShareViewModel, null, m, 8, 2)
            }

            else -> invoke(p1 as i0.r_2, p2 as P3.n_2, p3 as H0.m_2, (p4 as Number).toInt())
        }
        return Unit
    }

    fun invoke(p1: i0.r_2, p2: P3.n_2, p3: H0.m_2, p4: Int) {
        // H0.l_2.a is the value P() returns for a slot that holds nothing yet. Each remember check
        // below compares against it.
        val empty = H0.l_2.a
        val widget = p2
        when (kind) {
            // Kind 0 shows the sign-up screen. Its view model is requested with the
            // "registrationGraph" result as owner and a null key.
            0 -> {
                val m = p3 as H0.r_2
                m.a0(28266726)
                val rememberKey = m.g(widget)
                var sharedViewModel = m.P()
                // The sign-up view model is shared across the registration graph
                if (rememberKey || sharedViewModel === empty) {
                    sharedViewModel = navController.h("registrationGraph")
                    m.l0(sharedViewModel)
                }
                val viewModelStoreOwner = sharedViewModel as P3.n_2
                m.t(false)
                m.a0(1890788296)
                val viewModelStore = AnimatedVisibilityHelper.viewModelFactory(viewModelStoreOwner, m)
                m.a0(1729797275)
                val extras =
                    if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else J2.a_2.b
                val key = null
                val modelClass = SignUpViewModel::class.java
                val vm = AnimatedVisibilityHelper.viewModel(
                    modelClass,
                    viewModelStoreOwner,
                    key,
                    viewModelStore,
                    extras,
                    m
                )
                m.t(false)
                m.t(false)
                val sharedViewModel2 = vm as SignUpViewModel
                Flow.signUpScreen(sharedViewModel2, null, m, 8, 2)
                return
            }

            // Kind 1 needs no shared view model. It passes the controller, the current entry and a
            // NavRouteAction of kind 2 straight to the start screen.
            1 -> {
                val backStackEntry = p2
                val composer = p3
                Flow.signUpStartScreen(
                    navController,
                    backStackEntry,
                    NavRouteAction(navController, 2),
                    null,
                    null,
                    composer,
                    72,
                    24
                )
                return
            }

            // Kind 2 uses the same "registrationGraph" lookup and SignUpViewModel request as kind
            // 0, under its own a0 key, but shows the sign-up form screen.
            2 -> {
                val m = p3 as H0.r_2
                m.a0(-1881675420)
                val rememberKey2 = m.g(widget)
                var sharedViewModel3 = m.P()
                if (rememberKey2 || sharedViewModel3 === empty) {
                    sharedViewModel3 = navController.h("registrationGraph")
                    m.l0(sharedViewModel3)
                }
                val viewModelStoreOwner3 = sharedViewModel3 as P3.n_2
                m.t(false)
                m.a0(1890788296)
                val viewModelStore3 = AnimatedVisibilityHelper.viewModelFactory(viewModelStoreOwner3, m)
                m.a0(1729797275)
                val extras3 =
                    if (viewModelStoreOwner3 is HasDefaultViewModelProviderFactory) viewModelStoreOwner3.defaultViewModelCreationExtras else J2.a_2.b
                val key3 = null
                val modelClass3 = SignUpViewModel::class.java
                val vm3 = AnimatedVisibilityHelper.viewModel(
                    modelClass3,
                    viewModelStoreOwner3,
                    key3,
                    viewModelStore3,
                    extras3,
                    m
                )
                m.t(false)
                m.t(false)
                val sharedViewModel4 = vm3 as SignUpViewModel
                ComposeUtilsKt.signUpFormScreen(sharedViewModel4, null, m, 8, 2)
                return
            }

            // Kind 4 resolves the same SignUpViewModel as kinds 0 and 2. It then passes it,
            // together with the controller, the current entry and a NavRouteAction of kind 4, to
            // D_2.A with flags 4168.
            4 -> {
                val composer2 = p3 as H0.r_2
                composer2.a0(1870955081)
                val remember = composer2.g(widget)
                var entry = composer2.P()
                if (remember || entry === empty) {
                    entry = navController.h("registrationGraph")
                    composer2.l0(entry)
                }
                val to = entry as P3.n_2
                composer2.t(false)
                composer2.a0(1890788296)
                val by = AnimatedVisibilityHelper.viewModelFactory(to, composer2)
                composer2.a0(1729797275)
                val by2 = if (to is HasDefaultViewModelProviderFactory) to.defaultViewModelCreationExtras else J2.a_2.b
                val r = AnimatedVisibilityHelper.viewModel(SignUpViewModel::class.java, to, null, by, by2, composer2)
                composer2.t(false)
                composer2.t(false)
                kotlin.jvm.internal.D_2.A(
                    navController,
                    p2,
                    NavRouteAction(navController, 4),
                    r as SignUpViewModel,
                    composer2,
                    4168,
                    0
                )
                return
            }

            // Kind 5 passes the composer p3 through without a cast and leaves the third argument
            // null.
            5 -> {
                AppHelpers.registrationScreen(
                    navController,
                    p2,
                    null,
                    p3,
                    72,
                    4
                )
                return
            }

            else -> {
                // The else branch covers kind 3 only when it is called directly, plus any kind
                // above 5. It resolves TaxiMapViewModel from the "homeRoute" result.
                val m = p3 as H0.r_2
                m.a0(-2118142228)
                val invalid = m.g(widget)
                var entry = m.P()
                if (invalid || entry === empty) {
                    entry = navController.h("homeRoute")
                    m.l0(entry)
                }
                val to = entry as P3.n_2
                m.t(false)
                m.a0(1890788296)
                val by = AnimatedVisibilityHelper.viewModelFactory(to, m)
                m.a0(1729797275)
                val by2 = if (to is HasDefaultViewModelProviderFactory) to.defaultViewModelCreationExtras else J2.a_2.b
                val r = AnimatedVisibilityHelper.viewModel(TaxiMapViewModel::class.java, to, null, by, by2, m)
                m.t(false)
                m.t(false)
                val sharedViewModel2 = r
                // TaxiRouteScreen receives only the view model and no composer or flags.
                ComposeScreensKt2.TaxiRouteScreen(sharedViewModel2 as TaxiMapViewModel)
                return
            }
        }
    }
}
