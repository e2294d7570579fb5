// Stand-in for lifecycle's ViewModelKt under the name the compiled-form screens call it by (app.navigation.typecast.getScope): a view model's scope.
package app.navigation.typecast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

fun getScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
