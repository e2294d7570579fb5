// Stand-in for the identity check SDK's camera-step view model: uploads the photo the step took and ends the step.
package nm

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.DocumentType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File

abstract class BaseViewModel(val serviceLocator: ServiceLocator, val documentType: DocumentType, val country: String) : ViewModel() {
    private var activity: Activity? = null
    /** The last upload's error, for the step to show. */
    val error = MutableStateFlow<String?>(null)
    val uploading = MutableStateFlow(false)

    /** The step's activity, which the view model ends once the photo is uploaded. */
    fun attach(activity: Activity) {
        this.activity = activity
    }

    /** Sends the photo in [file] to the service. */
    protected abstract suspend fun upload(file: File)

    /** Uploads the step's photo; the step ends with RESULT_OK once the service took it. */
    fun onPicture(file: File) {
        viewModelScope.launch {
            uploading.value = true
            try {
                upload(file)
                error.value = null
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } catch (e: Exception) {
                error.value = e.message ?: e.toString()
            } finally {
                uploading.value = false
            }
        }
    }

    override fun onCleared() {
        activity = null
    }
}
