// Stand-in for the identity check SDK's camera step: the camera's view, the step's helper texts, and the shutter, whose photo the preview shows before it is uploaded.
package tl

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.maxmotion.gourban.app.R
import com.ixrevan.sns.core.widget.SNSToolbarView
import com.ixrevan.sns.presentation.screen.preview.photo.a_2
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
        // Closing the camera while a preview waits for a retake goes back to that preview.
        getToolbarView()?.setOnCloseButtonClickListener {
            if (preview() != null) supportFragmentManager.setFragmentResult(a_2.RESULT_RETAKE_CANCELLED, Bundle()) else finish()
        }
        getCameraView()?.open()
        // The shutter takes the photo and shows it in the preview (a retake hands it to the preview waiting).
        getPrimaryButton()?.setOnClickListener {
            val camera = getCameraView() ?: return@setOnClickListener
            val file = File(cacheDir, "sns_${type.lowercase()}_${System.currentTimeMillis()}.jpg")
            file.writeBytes(camera.takePicture())
            if (preview() != null) supportFragmentManager.setFragmentResult(a_2.RESULT_PHOTO, Bundle().apply { putString(a_2.ARG_FILE, file.path) })
            else supportFragmentManager.beginTransaction().add(R.id.sns_container, a_2.of(file)).commit()
        }
        lifecycleScope.launch { getViewModel()?.uploading?.collect { getProgressView()?.visibility = if (it) View.VISIBLE else View.GONE } }
        lifecycleScope.launch { getViewModel()?.error?.collect { getHelperDetailsView()?.text = it ?: getHelperDetailsView()?.text } }
    }

    private fun preview(): a_2? = supportFragmentManager.findFragmentById(R.id.sns_container) as? a_2
}
