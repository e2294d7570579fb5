// Stand-in for the view model that a bound view gets (app.models.ViewModelType) and the factory that makes it (app.models.ViewModelFactory).
package app.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

open class ViewModelType : ViewModel()

class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ViewModelType() as T
}
