// Stand-in for the identity check SDK's liveness step: the face in the camera's view, checked for light before it is sent as the applicant's LIVENESS set.
package com.ixrevan.sns.prooface.presentation

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.kyc.upload.DocumentUploader
import app.liveness.LivenessDialogClickListener
import app.maxmotion.gourban.app.R
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.presentation.SNSAppActivity
import com.ixrevan.sns.prooface.domain.ImageBrightness
import com.otaliastudios.cameraview.CameraView
import kotlinx.coroutines.launch
import ul.PhotoDocumentPickerViewModel
import yl.ResourceUtils
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SNSLiveness3dFaceFragment : Fragment() {

    /** The frame waiting for the rider's answer to the too-dark prompt. */
    private var pending: File? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sns_fragment_liveness, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val camera = view.requireViewById<CameraView>(R.id.sns_camera)
        camera.open()
        view.requireViewById<TextView>(R.id.sns_liveness_title).text = ResourceUtils.getString(context, "sns_step_LIVENESS_prompt", null, null)
        view.requireViewById<TextView>(R.id.sns_liveness_start).apply {
            text = ResourceUtils.getString(context, "sns_liveness_action_start", null, null)
            setOnClickListener { check(camera) }
        }
    }

    /** Takes a frame; one too dark to see the face asks the rider first. */
    private fun check(camera: CameraView) {
        val file = File(requireContext().cacheDir, "sns_liveness_${System.currentTimeMillis()}.jpg").also { it.writeBytes(camera.takePicture()) }
        val (_, brightness) = ImageBrightness.calculateBrightness(BitmapFactory.decodeFile(file.path))
        if (brightness >= MIN_BRIGHTNESS) return send(file)
        pending = file
        val context = requireContext()
        AlertDialog.Builder(context)
            .setTitle(ResourceUtils.getString(context, "sns_liveness_dark_title", null, null))
            .setPositiveButton(ResourceUtils.getString(context, "sns_liveness_action_retry", null, null), LivenessDialogClickListener(this, 0))
            .setNegativeButton(ResourceUtils.getString(context, "sns_liveness_action_cancel", null, null), LivenessDialogClickListener(this, 1))
            .setNeutralButton(ResourceUtils.getString(context, "sns_liveness_action_send", null, null), LivenessDialogClickListener(this, 2))
            .show()
    }

    /** Sends the frame as the LIVENESS set; the status screen comes back once the service took it. */
    private fun send(file: File) {
        val locator = ServiceLocator.current ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val applicantId = locator.getCommonRepository().applicant().id
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    DocumentUploader.uploadFileDefault(locator.getExtensionsRepository().applicantSource, applicantId, PhotoDocumentPickerViewModel.LEVEL, file, "",
                        null, null, DocumentType.LIVENESS, continuation, 0x30, null)
                }
                (activity as? SNSAppActivity)?.showStatus()
            } catch (e: Exception) {
                view?.requireViewById<TextView>(R.id.sns_liveness_title)?.text = e.message
            }
        }
    }

    companion object {
        /** Below this (0 black … 200 white) the face can't be seen. */
        const val MIN_BRIGHTNESS = 40f

        /** Too dark, retry: a new frame is taken. */
        @JvmStatic
        fun k0(fragment: SNSLiveness3dFaceFragment, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            fragment.pending = null
            fragment.view?.requireViewById<CameraView>(R.id.sns_camera)?.let { fragment.check(it) }
        }

        /** Too dark, cancel: back to the status screen without a liveness frame. */
        @JvmStatic
        fun n0(fragment: SNSLiveness3dFaceFragment, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            fragment.pending = null
            (fragment.activity as? SNSAppActivity)?.showStatus()
        }

        /** Too dark, send anyway: the frame goes to the service as it is. */
        @JvmStatic
        fun l0(fragment: SNSLiveness3dFaceFragment, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            fragment.pending?.let { fragment.send(it) }
            fragment.pending = null
        }
    }
}
