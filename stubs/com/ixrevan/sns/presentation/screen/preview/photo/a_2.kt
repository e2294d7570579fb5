// Stand-in for the identity check SDK's photo preview (under the minifier's name a_2): shows the step's photo, uploads it or goes back to the camera to retake it.
package com.ixrevan.sns.presentation.screen.preview.photo

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.maxmotion.gourban.app.R
import app.preview.listeners.PreviewDialogClickListener
import app.preview.listeners.PreviewDocumentClickListener
import app.preview.listeners.PreviewResultListener
import app.preview.listeners.PreviewViewClickListener
import kotlinx.coroutines.launch
import tl.BaseDocumentPickerActivity
import yl.ResourceUtils
import java.io.File

class a_2 : Fragment() {
    val viewModel: SNSPreviewPhotoDocumentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel.pages.value.isEmpty()) requireArguments().getString(ARG_FILE)?.let { viewModel.put(File(it)) }
        parentFragmentManager.setFragmentResultListener(RESULT_PHOTO, this, PreviewResultListener(this, 0))
        parentFragmentManager.setFragmentResultListener(RESULT_RETAKE_CANCELLED, this, PreviewResultListener(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sns_fragment_preview_photo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        view.requireViewById<TextView>(R.id.sns_preview_upload).apply {
            text = ResourceUtils.getString(context, "sns_preview_action_upload", null, null)
            setOnClickListener(PreviewViewClickListener(this@a_2, 0))
        }
        view.requireViewById<TextView>(R.id.sns_preview_retake).apply {
            text = ResourceUtils.getString(context, "sns_preview_action_retake", null, null)
            setOnClickListener(PreviewViewClickListener(this@a_2, 1))
        }
        view.requireViewById<View>(R.id.sns_preview_close).setOnClickListener(PreviewViewClickListener(this, 2))
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.shown.collect { page -> view.requireViewById<ImageView>(R.id.sns_preview_image).setImageBitmap(page?.let { BitmapFactory.decodeFile(it.file.path) }) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pages.collect { pages ->
                val list = view.requireViewById<LinearLayout>(R.id.sns_pages)
                list.removeAllViews()
                for (page in pages) {
                    list.addView(TextView(context).also {
                        it.text = ResourceUtils.getString(context, "sns_preview_page_${page.side.name}", null, page.side.name)
                        it.setOnClickListener(PreviewDocumentClickListener(this@a_2, page, 0))
                    })
                    list.addView(TextView(context).also {
                        it.text = ResourceUtils.getString(context, "sns_preview_action_retake", null, null)
                        it.setOnClickListener(PreviewDocumentClickListener(this@a_2, page, 1))
                    })
                }
            }
        }
    }

    /** Back to the camera to take [page] again; the preview waits underneath. */
    private fun retake(page: SNSPreviewPhotoDocumentViewModel.e_2?) {
        viewModel.retaking = page
        view?.visibility = View.GONE
    }

    companion object {
        const val ARG_FILE = "sns_preview_file"
        /** A photo the camera took while the preview waited (bundle: [ARG_FILE]). */
        const val RESULT_PHOTO = "sns_preview_photo"
        /** The camera closed while the preview waited: the preview shows again. */
        const val RESULT_RETAKE_CANCELLED = "sns_preview_retake_cancelled"

        fun of(file: File) = a_2().also { it.arguments = Bundle().apply { putString(ARG_FILE, file.path) } }

        /** Upload: the shown photo goes to the step's view model, which ends the step once it is taken. */
        @JvmStatic
        fun t0(screen: a_2, view: View) {
            val page = screen.viewModel.shown.value ?: return
            (screen.requireActivity() as BaseDocumentPickerActivity).getViewModel()?.onPicture(page.file)
        }

        /** Retake: back to the camera for the shown page. */
        @JvmStatic
        fun p0(screen: a_2, view: View) = screen.retake(screen.viewModel.shown.value)

        /** Close: asks whether to discard the photo. */
        @JvmStatic
        fun l0(screen: a_2, view: View) {
            val context = screen.requireContext()
            AlertDialog.Builder(context)
                .setTitle(ResourceUtils.getString(context, "sns_preview_discard_title", null, null))
                .setPositiveButton(ResourceUtils.getString(context, "sns_preview_action_discard", null, null), PreviewDialogClickListener(screen, 0))
                .setNegativeButton(ResourceUtils.getString(context, "sns_preview_action_keep", null, null), PreviewDialogClickListener(screen, 1))
                .show()
        }

        /** Discard: the step ends without a photo. */
        @JvmStatic
        fun o0(screen: a_2, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            screen.requireActivity().finish()
        }

        /** Keep: back to the preview. */
        @JvmStatic
        fun n0(screen: a_2, dialog: DialogInterface, which: Int) = dialog.dismiss()

        /** A page's row: shows its photo. */
        @JvmStatic
        fun s0(screen: a_2, item: SNSPreviewPhotoDocumentViewModel.e_2, view: View) {
            screen.viewModel.shown.value = item
        }

        /** A page's retake: back to the camera for that page. */
        @JvmStatic
        fun m0(screen: a_2, item: SNSPreviewPhotoDocumentViewModel.e_2, view: View) = screen.retake(item)

        /** A photo taken while the preview waited: it replaces its page and the preview shows again. */
        @JvmStatic
        fun r0(screen: a_2, requestKey: String, result: Bundle) {
            result.getString(ARG_FILE)?.let { screen.viewModel.put(File(it)) }
            screen.view?.visibility = View.VISIBLE
        }

        /** The camera closed while the preview waited: the preview shows again, the photo kept. */
        @JvmStatic
        fun q0(screen: a_2, requestKey: String, result: Bundle) {
            screen.viewModel.retaking = null
            screen.view?.visibility = View.VISIBLE
        }
    }
}
