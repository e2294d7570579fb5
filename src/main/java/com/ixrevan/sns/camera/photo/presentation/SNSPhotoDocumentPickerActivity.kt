/*
 * Hosts the photo document capture screen on top of BaseDocumentPickerActivity. It gives the base
 * class its layout, the views found by id (camera, helper texts, progress, primary button,
 * toolbar, gallery) and a PhotoDocumentPickerViewModel. That view model is built lazily from this
 * activity, the service locator and the intent extras, and attached in onCreate after the base
 * setup.
 */
package com.ixrevan.sns.camera.photo.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import app.maxmotion.gourban.app.R
import com.otaliastudios.cameraview.CameraView
import com.ixrevan.sns.core.widget.SNSToolbarView
import nm.BaseViewModel
import tl.BaseDocumentPickerActivity
import ul.PhotoDocumentPickerViewModel
import ul.PhotoDocumentPickerViewModelFactory

internal class SNSPhotoDocumentPickerActivity : BaseDocumentPickerActivity() {

    /**
     * The lazy delegate creates the view model on its first access, which is the attach call in
     * onCreate.
     */
    private val viewModel: PhotoDocumentPickerViewModel by viewModels {
        PhotoDocumentPickerViewModelFactory(
            this,
            getServiceLocator(),
            intent.extras
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching after super.onCreate means the base class has already finished its own
        // creation steps.
        viewModel.attach(this)
    }

    override fun getLayoutResId(): Int = R.layout.sns_activity_photo_document_picker

    override fun getViewModel(): BaseViewModel? = viewModel

    /**
     * Each lookup returns null when the id is missing from sns_activity_photo_document_picker.
     */
    override fun getCameraView(): CameraView? = findViewById(R.id.sns_camera)

    override fun getHelperView(): ViewGroup? = findViewById(R.id.sns_helper)

    override fun getHelperBriefView(): TextView? = findViewById(R.id.sns_helper_brief)

    override fun getHelperDetailsView(): TextView? = findViewById(R.id.sns_helper_details)

    override fun getHelperDetailsFrame(): ViewGroup? = findViewById(R.id.sns_helper_details_frame)

    override fun getHelperTitleView(): TextView? = findViewById(R.id.sns_helper_title)

    override fun getProgressView(): View? = findViewById(R.id.sns_progress)

    /**
     * Shares the sns_progress view with getProgressView, so both calls act on the same view.
     */
    override fun getProgressIndicator(): View? = findViewById(R.id.sns_progress)

    override fun getPrimaryButton(): View? = findViewById(R.id.sns_primary_button)

    override fun getToolbarView(): SNSToolbarView? = findViewById(R.id.sns_toolbar)

    override fun getGalleryView(): View? = findViewById(R.id.sns_gallery)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
