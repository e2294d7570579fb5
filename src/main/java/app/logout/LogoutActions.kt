/*
 * Runs one of two logout actions chosen by id when invoked: id 1 launches logoutUseCase.process()
 * in viewModelScope, and any other id navigates with PopBackStackUpTo for "logoutRoute".
 */
package app.logout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.navigation2.PopBackStackUpTo

internal class LogoutActions(
  private val id: Int,
  private val receiver: LogoutViewModel,
) : Function0<Unit> {

  override fun invoke() {
    val actionId = id
    val viewModel = receiver
    when (actionId) {
      1 -> {
        // The launch returns at once without waiting for process(), and the coroutine is cancelled
        // if the view model's scope ends.
        viewModel.viewModelScope.launch { viewModel.logoutUseCase.process() }
        return
      }
      else -> viewModel.navigator.navigate(PopBackStackUpTo("logoutRoute", true))
    }
  }
}
