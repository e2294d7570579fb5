/*
 * Hosts the selfie-with-document capture screen on top of BaseDocumentPickerActivity: it names the
 * layout, looks up the camera, helper, progress, button, toolbar and gallery views by id, and
 * hands the base class a SelfieWithDocumentPickerViewModel. The view model is built lazily from
 * this activity, the service locator and the launch intent's extras, then attached in onCreate
 * once the base setup has run.
 */
package com.ixrevan.camera.selfie.with.document.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import app.maxmotion.gourban.app.R
import com.otaliastudios.cameraview.CameraView
import com.ixrevan.sns.core.widget.SNSToolbarView
import nm.BaseViewModel
import sl.SelfieWithDocumentPickerViewModel
import sl.SelfieWithDocumentPickerViewModelFactory
import tl.BaseDocumentPickerActivity

internal class SNSSelfieWithDocumentPickerActivity : BaseDocumentPickerActivity() {

    /**
     * Lazy: the factory runs on first access, which onCreate triggers through attach, so the
     * intent extras are read at that point.
     */
    private val viewModel: SelfieWithDocumentPickerViewModel by viewModels {
        SelfieWithDocumentPickerViewModelFactory(
            this,
            getServiceLocator(),
            intent.extras
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the base activity's own creation work is done before the
        // view model is attached to this activity.
        viewModel.attach(this)
    }

    override fun getLayoutResId(): Int = R.layout.sns_activity_selfie_with_document_picker

    override fun getViewModel(): BaseViewModel? = viewModel

    /**
     * Each lookup returns null when the id is missing from the inflated layout, so callers must
     * handle null.
     */
    override fun getCameraView(): CameraView? = findViewById(R.id.sns_camera)

    override fun getHelperView(): ViewGroup? = findViewById(R.id.sns_helper)

    override fun getHelperBriefView(): TextView? = findViewById(R.id.sns_helper_brief)

    override fun getHelperDetailsView(): TextView? = findViewById(R.id.sns_helper_details)

    override fun getHelperDetailsFrame(): ViewGroup? = findViewById(R.id.sns_helper_details_frame)

    override fun getHelperTitleView(): TextView? = findViewById(R.id.sns_helper_title)

    override fun getProgressView(): View? = findViewById(R.id.sns_progress)

    /**
     * Returns the same sns_progress view as getProgressView, so the progress view and indicator
     * are one view on this screen.
     */
    override fun getProgressIndicator(): View? = findViewById(R.id.sns_progress)

    override fun getPrimaryButton(): View? = findViewById(R.id.sns_primary_button)

    override fun getToolbarView(): SNSToolbarView? = findViewById(R.id.sns_toolbar)

    override fun getGalleryView(): View? = findViewById(R.id.sns_gallery)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
