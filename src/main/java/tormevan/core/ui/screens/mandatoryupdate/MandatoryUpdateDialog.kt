/*
 * Shows a blocking update prompt whose only action opens a link passed in through navigation. The
 * companion's directions serialize MandatoryUpdateDialogArgs to JSON under one bundle key, and
 * argsFrom parses it back when the dialog first needs it. The button's result handler starts a
 * view intent for that link while the dialog stays up. The dialog's view model is its own empty
 * NavigationHelper subclass, exposed to the base class through the viewModel override.
 */
package tormevan.core.ui.screens.mandatoryupdate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import gt.NavigationHelper
import ht.ErrorDialogBase
import localization.LocalizedStrings
import os.DialogContent

/**
 * Shown when the server says this version of the app must be updated: it can't be closed, and its
 * button opens the update link of the [MandatoryUpdateDialogArgs] (JSON in the arguments).
 */
class MandatoryUpdateDialog : ErrorDialogBase() {
    private val updateViewModel: MandatoryUpdateViewModel by viewModels()

    override val viewModel: NavigationHelper
        get() = updateViewModel

    /**
     * Pressing the button leaves the dialog showing.
     */
    override val closesOnConfirm: Boolean = false

    private val args: MandatoryUpdateDialogArgs by lazy { argsFrom(requireArguments()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this, back presses and outside taps no longer close the dialog.
        setCancelable(false)
    }

    override suspend fun buildContent(context: Context): DialogContent = DialogContent(
        title = LocalizedStrings["alert_update_title"],
        message = LocalizedStrings["alert_update_text"],
        confirmButton = LocalizedStrings["alert_update_ok"],
        emoticon = "\u2B06\uFE0F",
    )

    override fun resultHandler(): (NavController) -> Unit = {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(args.updateLink)))
    }

    companion object {
        private const val ARGS = "argumentPlaceholder"
        private val adapter = MandatoryUpdateDialogArgsJsonAdapter(com.squareup.moshi.Moshi.Builder().build())

        /** The move [actionId] to the dialog, with [args] as JSON in its arguments. */
        fun directions(actionId: Int, args: MandatoryUpdateDialogArgs): NavDirections = object : NavDirections {
            override val actionId: Int = actionId
            // A new Bundle is built on every read of arguments, each holding the JSON text.
            override val arguments: Bundle get() = Bundle().apply { putString(ARGS, adapter.toJson(args)) }
        }

        /**
         * A missing key throws IllegalArgumentException, and a stored JSON null fails at the !!.
         */
        fun argsFrom(bundle: Bundle): MandatoryUpdateDialogArgs =
            adapter.fromJson(bundle.getString(ARGS) ?: throw IllegalArgumentException("Required argument \"$ARGS\" is missing"))!!
    }
}

/** Has no state of its own; it gives the update dialog a view model scoped to it. */
class MandatoryUpdateViewModel : NavigationHelper()
