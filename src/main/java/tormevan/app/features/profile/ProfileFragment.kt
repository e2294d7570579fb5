/*
 * Shows and edits the current user's profile. bindTexts fills labels from LocalizedStrings, and
 * onViewCreated fills the fields, wires clicks to dialogs and saving, and starts collectors tied
 * to the view lifecycle. Each user emission sets viewModel.marketingEnabled from isCreditCardSaved
 * and then refills every field. That flag is the shared state that decides whether the delete-card
 * row is shown.
 */
package tormevan.app.features.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.TextLocalizer
import androidx.lifecycle.lifecycleScope
import app.maxmotion.gourban.app.R
import extensions.FlowBinder
import extensions.bindings
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import tormevan.app.data.app.Language
import tormevan.app.databinding.ProfileFragmentBinding
import screens.BaseFragment

class ProfileFragment : BaseFragment() {

    override val layoutResId = R.layout.profile_fragment
    override val viewModel: ProfileViewModel by viewModels()
    var languages: List<Language>? = null
    val binding by bindings(ProfileFragmentBinding::bind)

    override fun bindTexts() {

        TextLocalizer.setLocalizedText(LocalizedStrings, "menu.profile", binding.toolbar.title)
        binding.language.setText(LocalizedStrings.get("profile.option.language"))
        binding.legalDocuments.setText(LocalizedStrings.get("profile.option.legal.documents"))
        binding.deleteCard.setText(LocalizedStrings.get("profile.option.delete.card"))
        binding.logout.setText(LocalizedStrings.get("profile.option.logout"))
        binding.deleteAccount.setText(LocalizedStrings.get("profile.option.delete"))
        binding.save.setText(LocalizedStrings.get("profile.save"))
        binding.name.setHint(LocalizedStrings.get("name.placeholder"))
        binding.email.setHint(LocalizedStrings.get("email.placeholder"))
        binding.marketingLabel.setText(LocalizedStrings.get("profile.marketing.checkbox"))
        binding.deleteCard.setText(LocalizedStrings.get("profile.option.delete.card"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyNavigationBarGuideline(binding.navigationBarGuideline)
        setupToolbar(binding.toolbar, false)

        // Fills the fields from the user already held in app state, so they are not blank before
        // the first collectUser emission arrives.
        populateFields()

        with(binding) {

            deleteCard.setOnClickListener {
                showPasswordDialog()
            }

            language.setOnClickListener {
                showLanguageDialog(languages)
            }

            // Surrounding whitespace is trimmed before saving, so an entry of "  Ann " is sent as
            // "Ann".
            save.setOnClickListener {
                updatePersonalInformation(
                    name.text.toString().trim(),
                    email.text.toString().trim()
                )
            }

            logout.setOnClickListener {
                showLogoutDialog()
            }

            deleteAccount.setOnClickListener {
                showAccountDeleteDialog()
            }
        }

        // Launched in the view lifecycle scope, so these collectors stop when the view is
        // destroyed and restart with a new view.
        viewLifecycleOwner.lifecycleScope.launch { collectViewEvents() }
        observeUser()
        // Bound once per view, after observeUser, so a user emission refills the fields first.
        FlowBinder.bind(binding.docVerify, viewLifecycleOwner.lifecycleScope) { collectDocumentVerification() }
        viewLifecycleOwner.lifecycleScope.launch { collectVerificationState() }
    }

    /**
     * The delete-card option and its divider line always change together. GONE removes both from
     * the layout, so no empty gap remains.
     */
    fun updateDeleteVisibility() {
        with(binding){
            if (viewModel.marketingEnabled){
                deleteCard.setVisibility(View.VISIBLE)
                line.setVisibility(View.VISIBLE)
            }else{
                deleteCard.setVisibility(View.GONE)
                line.setVisibility(View.GONE)
            }
        }
    }

    fun observeUser() {

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectUser {
                // A null isCreditCardSaved counts as false, so the delete-card row is hidden. This
                // flag is set before populateFields, which reads it.
                viewModel.marketingEnabled = it.isCreditCardSaved ?: false
                populateFields()
            }
        }
    }

    fun populateFields() {
        with(binding) {
            // Moving the selection to the text length puts the cursor at the end. With no user the
            // text is empty and the selection is 0.
            name.setText(viewModel.getUser()?.name)
            name.setSelection(name.length())

            email.setText(viewModel.getUser()?.email)
            email.setSelection(email.length())

            phone.setText(viewModel.getUser()?.phone)

            // A missing user or a null flag gives false. That hides the document-verification row
            // and its line, and skips localizing its text.
            val document = viewModel.getUser()?.showDocumentVerificationInProfile ?: false

            binding.docVerify.apply {
                setVisibility(if (document) View.VISIBLE else View.GONE)
            }
            binding.docVerifyLine.apply {
                setVisibility(if (document) View.VISIBLE else View.GONE)
            }
            if (document) {
                TextLocalizer.setLocalizedText(
                    LocalizedStrings,
                    "profile.option.document.verification",
                    binding.docVerify
                )
            }

            // Called last so the visibility follows the marketingEnabled value set just before
            // populateFields in observeUser.
            updateDeleteVisibility()
        }

    }
}
