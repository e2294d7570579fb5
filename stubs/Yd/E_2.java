// Stand-in for AndroidX lifecycle-viewmodel-ktx under its minified name: Z1 is a view model's viewModelScope.
package Yd;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelScopeKt;
import kotlinx.coroutines.CoroutineScope;

public final class E_2 {
    private E_2() {
    }

    public static CoroutineScope Z1(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }

    /**
     * The Compose version's rate-the-app dialog screen (its view model by default: changed bits,
     * defaults). Compose is a renderer here, so it draws nothing.
     */
    public static void d0(Object viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    /**
     * The Compose version's location permission rationale dialog screen (its view model by default:
     * changed bits, defaults). Compose is a renderer here, so it draws nothing.
     */
    public static void L(Object viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }
}
