/*
 * Loads the Facebook link content from the view model. It then shows that content in a ShareDialog
 * bound to the activity found from the stored context, and the SDK chooses the dialog mode.
 */
package app.invite

import android.content.Context
import app.support2.findActivity
import com.facebook.share.widget.ShareDialog
import kotlinx.coroutines.CoroutineScope

class ShowShareDialogCoroutine(private val viewModel: InviteViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val context = viewModel.loadShareLink()
        ShareDialog(findActivity(this.context)).show(context, ShareDialog.Mode.AUTOMATIC)
    }
}
