/*
 * Profile screen behaviour as extensions on ProfileFragment and ProfileViewModel. Flows of the
 * current user drive the verification row, and navigation requests emitted by the view model are
 * handed to the nav controller. Dialogs built from LocalizedStrings confirm each destructive
 * action. Server calls go through safeApiCall with a success block and an error block that toasts
 * and returns true. After an update or card deletion the account is fetched again so collectors
 * see the new rider. Deletion and logout both end in leaveAccount, which awaits logout before
 * moving to the login.
 */
package tormevan.app.features.profile

import android.app.AlertDialog
import android.util.Patterns
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.billing.DeleteCardCall
import app.billing.DeleteUserCall
import app.maxmotion.gourban.app.R
import documents.UploadDocumentsDirection
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import tormevan.app.data.app.Language
import tormevan.app.data.user.User

/*
 * What the profile screen does with its rows: the rider's name and email are saved (PUT user), the
 * language is chosen (PUT app/language), the payment card and the account are deleted, the rider logs
 * out. Each answer of the server is told with a toast; leaving the account goes back to the login.
 */

/** Runs [block] for the rider each time the account reads them from the server. */
suspend fun ProfileViewModel.collectUser(block: (User) -> Unit) {
    // filterNotNull skips the signed-out state, so block only ever receives a rider.
    userManager().currentUser.filterNotNull().collect { block(it) }
}

/** Makes the moves the profile's view model asks for (the document upload, the login). */
suspend fun ProfileFragment.collectViewEvents() {
    // Collects for as long as the calling coroutine lives, navigating once per emitted direction.
    viewModel.navigation.collect { findNavController().navigate(it) }
}

/** Each press on the document row opens the document upload. */
suspend fun ProfileFragment.collectDocumentVerification() {
    // Emits the upload direction into the view model's navigation, which collectViewEvents turns
    // into the actual move.
    viewModel.navigate(UploadDocumentsDirection(null))
}

/** While the rider's profile waits for its check, the document row says so. */
suspend fun ProfileFragment.collectVerificationState() {
    viewModel.collectUser { user ->
        if (!user.isVerified) {
            // Only an unverified rider changes the row. A verified rider leaves it as the layout
            // set it.
            binding.docVerify.visibility = View.VISIBLE
            binding.docVerify.text = LocalizedStrings["profile.verification.title"]
        }
    }
}

/**
 * Saves the rider's [name] and [email] (with the language and marketing choice kept); an email that
 * is empty or not an address is refused with the wrong-email alert and nothing is sent.
 */
fun ProfileFragment.updatePersonalInformation(name: String, email: String) {
    if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
        AlertDialog.Builder(requireContext())
            .setTitle(LocalizedStrings["alert.wrong.email.title"])
            .setMessage(LocalizedStrings["alert.wrong.email.description"])
            .setPositiveButton(LocalizedStrings["alert.ok"], null)
            .show()
        return
    }
    // Without a cached rider nothing is sent and nothing is shown.
    val user = viewModel.getUser() ?: return
    val account = viewModel.userManager()
    viewLifecycleOwner.lifecycleScope.launch {
        // Language and marketing consent are sent unchanged from the cached rider, because the
        // update carries all four fields.
        viewModel.safeApiCall(
            { account.userApi.updateUser(email, name, user.languageCode, user.agreeMarketing) },
            { response ->
                account.fetchUser()
                // The rider is read again before the toast, so collectUser sees the new name and
                // email. A response without a message shows no toast.
                response.message?.let { toast(it) }
            },
            { toast(LocalizedStrings["general.error.message"]); true },
        )
    }
}

/** Lists the app's languages ([languages], read from the server when not read yet); the one chosen becomes the app's. */
fun ProfileFragment.showLanguageDialog(languages: List<Language>?) {
    viewLifecycleOwner.lifecycleScope.launch {
        // A list passed in skips the request. A fetched list is cached on the fragment, so the
        // next opening passes it in.
        val list = languages ?: try {
            viewModel.repository.fetchLanguages().also { this@showLanguageDialog.languages = it }
        } catch (e: Exception) {
            toast(LocalizedStrings["general.error.message"])
            // On failure no dialog opens.
            return@launch
        }
        // Rows go into a vertical layout used as the dialog's view. The dialog is created first so
        // each row's click can dismiss it.
        val rows = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(LocalizedStrings["profile.option.language"])
            .setView(rows)
            .setNegativeButton(LocalizedStrings["profile.language.close"], null)
            .create()
        for (language in list) {
            val row = View.inflate(requireContext(), R.layout.language_item, null) as TextView
            // A null name falls back to the code.
            row.text = language.name ?: language.code
            row.setOnClickListener {
                dialog.dismiss()
                // The dialog closes before the language changes. A language with a null code only
                // closes it.
                changeLanguage(language.code ?: return@setOnClickListener)
            }
            rows.addView(row)
        }
        dialog.show()
    }
}

/** Loads the texts of [code] (PUT app/language) and shows the screen in them. */
private fun ProfileFragment.changeLanguage(code: String) {
    viewLifecycleOwner.lifecycleScope.launch {
        // The cached strings are dropped only when initLocalization reports success, and bindTexts
        // then refills the views. A failure keeps the current texts.
        if (viewModel.repository.initLocalization(code)) {
            LocalizedStrings.cachedValues = null
            bindTexts()
        } else {
            toast(LocalizedStrings["general.error.message"])
        }
    }
}

/** Asks before logging out; logging out drops the session and goes back to the login. */
fun ProfileFragment.showLogoutDialog() {
    AlertDialog.Builder(requireContext())
        .setTitle(LocalizedStrings["alert.logout.title"])
        .setPositiveButton(LocalizedStrings["alert.logout.submit"]) { _, _ ->
            viewLifecycleOwner.lifecycleScope.launch { leaveAccount() }
        }
        .setNegativeButton(LocalizedStrings["prompt_cancel"], null)
        .show()
}

/** Asks before deleting the account (DELETE user); a deleted account is logged out. */
fun ProfileFragment.showAccountDeleteDialog() {
    AlertDialog.Builder(requireContext())
        .setTitle(LocalizedStrings["alert.delete.customer.title"])
        .setMessage(LocalizedStrings["alert.delete.customer.description"])
        .setPositiveButton(LocalizedStrings["profile.option.delete"]) { _, _ ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Only a successful delete leads to leaveAccount, so a failed one keeps the rider
                // signed in and shows the generic error.
                viewModel.safeApiCall(
                    { DeleteUserCall(viewModel.userManager())() },
                    { leaveAccount() },
                    { toast(LocalizedStrings["general.error.message"]); true },
                )
            }
        }
        .setNegativeButton(LocalizedStrings["prompt_cancel"], null)
        .show()
}

/** Asks before deleting the saved payment card (the delete card row). */
fun ProfileFragment.showPasswordDialog() {
    AlertDialog.Builder(requireContext())
        .setTitle(LocalizedStrings["alert.delete.card.title"])
        .setMessage(LocalizedStrings["alert.delete.card.description"])
        .setPositiveButton(LocalizedStrings["alert.delete.card.submit"]) { _, _ ->
            viewLifecycleOwner.lifecycleScope.launch {
                // On success the rider is read again, then the server's message shows if there is
                // one.
                viewModel.safeApiCall(
                    { DeleteCardCall(viewModel.userManager())() },
                    { response ->
                        viewModel.userManager().fetchUser()
                        response.message?.let { toast(it) }
                    },
                    { toast(LocalizedStrings["general.error.message"]); true },
                )
            }
        }
        .setNegativeButton(LocalizedStrings["prompt_cancel"], null)
        .show()
}

/** Drops the session and goes back to the login. */
private suspend fun ProfileFragment.leaveAccount() {
    // logout is awaited before the navigation request, so the login screen starts without the old
    // session.
    viewModel.userManager().logout()
    viewModel.navigate(ActionOnlyNavDirections(R.id.action_global_loginFragment))
}

private fun ProfileFragment.toast(message: String) {
    // requireContext throws when the fragment is no longer attached, so this must run while it is.
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}
