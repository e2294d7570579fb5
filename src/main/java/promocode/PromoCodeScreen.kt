/*
 * Binds the promo code screen to its view model: it reads the loading state and the code from the
 * model's flows and hands both, with callbacks built on the model, to PromoCodeScreenContent.
 */
package promocode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.resources.LocalizedStrings

/**
 * The promo code screen over its view model (bit 1 of [defaults], or no [viewModel], takes it from
 * the content's owner): the code kept by the view model, submit, retry and scan. Written from its
 * caller (PromoCodeScreenFunction) in compiled form (composer, changed bits, defaults mask).
 */
@Composable
fun PromoCodeScreen(viewModel: PromoCodeViewModel?, composer: Composer, changed: Int, defaults: Int) {
    // For example, defaults 1 takes the Hilt model even when one is passed; defaults 0 with a
    // non-null viewModel uses that one.
    val vm = if (defaults and 1 != 0 || viewModel == null) hiltViewModel<PromoCodeViewModel>() else viewModel
    // The cast throws if the state flow holds anything other than a ViewModelState.
    val state = vm.getState().stateFlow.collectAsState().value as ViewModelState
    // A null or non-String result shows an empty field.
    val code = vm.promoCodeResult.collectAsState().value as? String ?: ""
    // The callback references are built anew on each recomposition, each closing over vm.
    PromoCodeScreenContent(
        LocalizedStrings.store,
        code,
        PromoCodeSubmitReference(vm),
        PromoCodeButtonReference(0, vm),
        state.isLoading,
        PromoCodeRetryReference(vm),
        PromoCodeButtonReference(1, vm),
        composer,
        changed,
    )
}
