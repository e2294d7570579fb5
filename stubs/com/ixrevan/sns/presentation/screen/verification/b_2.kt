// Stand-in for the identity check SDK's status screen (under the minifier's name b_2): the document sets to give, each opening its camera step, and submitting them.
package com.ixrevan.sns.presentation.screen.verification

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.maxmotion.gourban.app.R
import app.verification.listeners.VerificationClickHandler
import app.verification.listeners.VerificationDialogClickHandler
import com.ixrevan.camera.selfie.with.document.presentation.SNSSelfieWithDocumentPickerActivity
import com.ixrevan.sns.camera.photo.presentation.SNSCameraActivity
import com.ixrevan.sns.camera.photo.presentation.SNSDocumentSelectorActivity
import com.ixrevan.sns.camera.photo.presentation.SNSPhotoDocumentPickerActivity
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.common.collectState
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.presentation.SNSAppActivity
import kotlinx.coroutines.launch

class b_2 : Fragment() {

    val viewModel: RentalRequest by viewModels { VerificationViewModelFactory(this, ServiceLocator.current!!, arguments) }

    /** The country chosen for the identity document, for the photo step and the selfie with it. */
    private var country: String = ""
    private var exitDialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sns_fragment_verification, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.sns_close).setOnClickListener { viewModel.askExit() }
        view.requireViewById<View>(R.id.sns_primary_button).setOnClickListener(VerificationClickHandler(this, 1))
        viewModel.state.collectState(viewLifecycleOwner) { show(view, it) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.error.collect { view.requireViewById<TextView>(R.id.sns_error).text = it } }
    }

    private fun show(view: View, state: VerificationState) {
        if (state is VerificationState.ExitConfirmationState) {
            val confirmation = state.exitConfirmation
            exitDialog = AlertDialog.Builder(requireContext())
                .setTitle(confirmation.title)
                .setPositiveButton(confirmation.leave, VerificationDialogClickHandler(this, state.content, 0))
                .setNegativeButton(confirmation.stay, VerificationDialogClickHandler(this, state.content, 1))
                .setCancelable(false)
                .show()
            return
        }
        view.requireViewById<TextView>(R.id.sns_title).text = state.title
        view.requireViewById<TextView>(R.id.sns_subtitle).text = state.subtitle
        view.requireViewById<TextView>(R.id.sns_footer).text = state.footer
        view.requireViewById<TextView>(R.id.sns_primary_button).apply {
            text = state.buttonText
            visibility = if (state.buttonText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val list = view.requireViewById<LinearLayout>(R.id.sns_list)
        list.removeAllViews()
        for (item in state.documents.orEmpty()) {
            val row = TextView(requireContext())
            row.text = item.title
            row.textSize = 18f
            row.setPadding(0, 24, 0, 0)
            list.addView(row)
            item.status?.let { status -> list.addView(TextView(requireContext()).also { it.text = status }) }
            if (item.type != null) {
                row.tag = item.type
                row.setOnClickListener(VerificationClickHandler(this, 0))
            }
        }
    }

    /** Opens the camera step of [type]: the identity document asks for its country first; the liveness step shows here. */
    private fun open(type: DocumentType) {
        val activity = requireActivity()
        when (type) {
            DocumentType.IDENTITY -> activity.startActivityForResult(
                Intent(activity, SNSDocumentSelectorActivity::class.java).putExtra("extra_document_type", type.name), REQUEST_COUNTRY)
            DocumentType.SELFIE -> activity.startActivityForResult(picker(SNSSelfieWithDocumentPickerActivity::class.java, type), REQUEST_PHOTO)
            DocumentType.LIVENESS -> (activity as SNSAppActivity).showLiveness()
        }
    }

    private fun picker(activityClass: Class<out Activity>, type: DocumentType) =
        Intent(requireActivity(), activityClass).putExtra("extra_document_type", type.name).putExtra(SNSCameraActivity.EXTRA_COUNTRY, country)

    /** A step's answer, as the host activity hands it on: a chosen country goes on to the photo; a taken photo reloads the sets. */
    fun onStepResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_COUNTRY -> {
                country = data?.getStringExtra(SNSCameraActivity.EXTRA_COUNTRY).orEmpty()
                requireActivity().startActivityForResult(picker(SNSPhotoDocumentPickerActivity::class.java, DocumentType.IDENTITY), REQUEST_PHOTO)
            }
            REQUEST_PHOTO -> viewModel.load()
        }
    }

    companion object {
        const val REQUEST_COUNTRY = 7001
        const val REQUEST_PHOTO = 7002

        /** A press on a document set's row opens its step. */
        @JvmStatic
        fun m0(screen: b_2, view: View) {
            (view.tag as? DocumentType)?.let { screen.open(it) }
        }

        /** The main button: goes on with the next set to give, submits once all are given, and closes after the check. */
        @JvmStatic
        fun q0(screen: b_2, view: View) {
            val model = screen.viewModel
            val state = model.state.value
            when {
                state.documents.orEmpty().none { it.type != null } -> screen.requireActivity().finish()
                model.nextDocument() != null -> screen.open(model.nextDocument()!!)
                else -> model.submit()
            }
        }

        /** The exit prompt's leave: the identity check closes. */
        @JvmStatic
        fun p0(screen: b_2, content: Map<*, *>, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            screen.requireActivity().finish()
        }

        /** The exit prompt's stay: back to what was shown. */
        @JvmStatic
        fun n0(screen: b_2, content: Map<*, *>, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            (content["exit"] as? ExitConfirmation)?.let { screen.viewModel.stay(it) }
        }
    }
}
