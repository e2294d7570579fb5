// Stand-in for the identity check SDK's camera step: the camera's view, the step's helper texts, and the button that takes and uploads the photo.
package tl

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ixrevan.sns.core.widget.SNSToolbarView
import com.otaliastudios.cameraview.CameraView
import kotlinx.coroutines.launch
import mm.BaseViewModelActivity
import nm.BaseViewModel
import yl.ResourceUtils
import java.io.File

abstract class BaseDocumentPickerActivity : BaseViewModelActivity<BaseViewModel>() {
    abstract fun getViewModel(): BaseViewModel?
    abstract fun getCameraView(): CameraView?
    abstract fun getHelperView(): ViewGroup?
    abstract fun getHelperBriefView(): TextView?
    abstract fun getHelperDetailsView(): TextView?
    abstract fun getHelperDetailsFrame(): ViewGroup?
    abstract fun getHelperTitleView(): TextView?
    abstract fun getProgressView(): View?
    abstract fun getProgressIndicator(): View?
    abstract fun getPrimaryButton(): View?
    abstract fun getToolbarView(): SNSToolbarView?
    abstract fun getGalleryView(): View?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getStringExtra("extra_document_type").orEmpty()
        getHelperTitleView()?.text = ResourceUtils.getString(this, "sns_step_${type}_prompt_title", "sns_step_defaults_prompt_title", null)
        getHelperBriefView()?.text = ResourceUtils.getString(this, "sns_step_${type}_prompt_details", "sns_step_defaults_prompt_details", null)
        getGalleryView()?.visibility = View.GONE
        getToolbarView()?.setOnCloseButtonClickListener { finish() }
        getCameraView()?.open()
        getPrimaryButton()?.setOnClickListener {
            val camera = getCameraView() ?: return@setOnClickListener
            val file = File(cacheDir, "sns_${type.lowercase()}_${System.currentTimeMillis()}.jpg")
            file.writeBytes(camera.takePicture())
            getViewModel()?.onPicture(file)
        }
        lifecycleScope.launch { getViewModel()?.uploading?.collect { getProgressView()?.visibility = if (it) View.VISIBLE else View.GONE } }
        lifecycleScope.launch { getViewModel()?.error?.collect { getHelperDetailsView()?.text = it ?: getHelperDetailsView()?.text } }
    }
}
