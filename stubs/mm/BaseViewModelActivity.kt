// Stand-in for the identity check SDK's base activity: shows the activity's layout and reaches the session's service locator.
package mm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.ixrevan.sns.core.ServiceLocator

abstract class BaseViewModelActivity<VM : ViewModel> : AppCompatActivity() {
    abstract fun getLayoutResId(): Int

    fun getServiceLocator(): ServiceLocator = ServiceLocator.current ?: throw IllegalStateException("No identity check session")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
    }
}
