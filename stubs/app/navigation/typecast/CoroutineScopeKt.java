// Stand-in for AndroidX lifecycle's ViewModelKt under the minifier's facade app.navigation.typecast.CoroutineScopeKt, as compiled-form Java calls it.
package app.navigation.typecast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelScopeKt;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeKt {
    private CoroutineScopeKt() {}

    /** The view model's viewModelScope. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }
}
