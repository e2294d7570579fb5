// Stand-in for AndroidX Activity Compose's LocalActivityResultRegistryOwner under the minifier's name (d.j_2): a is the
// current owner, the activity that the composition's context belongs to (null when there is none).
package d

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

object j_2 {
    @Composable
    @JvmStatic fun a(): ActivityResultRegistryOwner? {
        // Ignores an owner provided to the composition local, which AndroidX returns first, and
        // hands back a fresh wrapper, not the activity itself.
        var context: Context? = LocalContext.current
        while (context is ContextWrapper) {
            if (context is ComponentActivity) {
                val activity: ComponentActivity = context
                return object : ActivityResultRegistryOwner {
                    override val activityResultRegistry: ActivityResultRegistry get() = activity.activityResultRegistry
                }
            }
            context = context.baseContext
        }
        return null
    }
}
