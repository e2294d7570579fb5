/*
 * Loads a corporate account form from the server, draws one EditText per input field and sends the
 * edited values back. The view model fetches the form on creation into account, and the fragment
 * rebuilds the fields from each value it receives. On save, the fragment reads the fields back as
 * a key-to-text map. Success sets saved, which becomes a toast and a pop; every failure routes
 * through navigation to the payment error dialog.
 */
package tormevan.app.features.wallet.corporate

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import app.payment.CreateRenlaLorCoroutine
import app.payment.PaymentApi
import base.BaseFragment
import gt.NavigationHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tormevan.app.features.wallet.WalletDirections
import tormevan.app.features.wallet.errorMessage
import tormevan.rider.data.payment.RenlaLorResponse
import tormevan.rider.data.payment.SaveRenlaLorBody

/**
 * A corporate account as a payment method (user/corporate/account): the form of the account
 * `corporateAccountId` (none: a new account), with the fields the server names and the card that
 * pays for it; saving sends the values (user/corporate/account/save), and the server's refusal
 * shows as the payment error dialog.
 */
class CorporateAccountFragment : BaseFragment() {

    override val layoutId: Int = R.layout.corporate_account_fragment

    override val viewModel: CorporateAccountViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.title).text = getString(R.string.corporate_account_title)
        view.requireViewById<View>(R.id.arrow).setOnClickListener { findNavController().popBackStack() }
        // The map holds what is on screen at the click; before the form has loaded there are no
        // fields and the map is empty.
        view.requireViewById<View>(R.id.save).setOnClickListener { viewModel.save(values(view)) }
        // These collectors run on the view's lifecycle scope, so they stop with the view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.navigation.collect { findNavController().navigate(it) } }
        viewLifecycleOwner.lifecycleScope.launch {
            // saved starts as null, which is skipped; an empty server message still counts as a
            // save and closes the screen.
            viewModel.saved.collect { message ->
                if (message != null) {
                    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                    findNavController().popBackStack()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.account.collect { if (it != null) show(view, it) } }
    }

    private fun show(view: View, account: RenlaLorResponse) {
        val fields = view.requireViewById<LinearLayout>(R.id.fields)
        // Clearing first keeps a second emission of account from stacking a second set of fields
        // under the first.
        fields.removeAllViews()
        for (field in account.inputFields) {
            fields.addView(EditText(requireContext()).apply {
                tag = field.key
                hint = field.label
                setText(field.value)
            })
        }
        view.requireViewById<TextView>(R.id.paymentMethod).text = account.paymentMethod
            ?.let { getString(R.string.corporate_account_paid_by, it.title) }
            ?: getString(R.string.corporate_account_no_card)
    }

    private fun values(view: View): Map<String, String> {
        val fields = view.requireViewById<LinearLayout>(R.id.fields)
        // Every child is taken as an EditText with a String tag, as show adds them. Fields keyed
        // "a" and "b" holding "1" and "2" give {a=1, b=2}, and a repeated key keeps the later
        // field's text.
        return (0 until fields.childCount).map { fields.getChildAt(it) as EditText }.associate { it.tag as String to it.text.toString() }
    }
}

/** Loads the corporate account's form and saves it, through the payment API. */
class CorporateAccountViewModel(savedStateHandle: SavedStateHandle, private val paymentApi: PaymentApi) : NavigationHelper() {

    /**
     * Null when the argument is absent; it is sent as is in both the load and the save.
     */
    private val accountId: Int? = savedStateHandle.get<Int>("corporateAccountId")

    /** The form as the server answered it, null until it has. */
    val account = MutableStateFlow<RenlaLorResponse?>(null)

    /** The server's message once the account is saved. */
    val saved = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            safeApiCall({ CreateRenlaLorCoroutine(paymentApi, accountId).invoke() }, { account.value = it }, ::refused)
        }
    }

    fun save(values: Map<String, String>) {
        // The body is built before the coroutine starts, so it uses the card of the form loaded at
        // the time of the click, or null if none has loaded.
        val body = SaveRenlaLorBody(accountId, account.value?.paymentMethod?.id, values)
        viewModelScope.launch {
            safeApiCall(
                { withContext(paymentApi.dispatcher) { paymentApi.service.saveRenlaLor(body) } },
                { saved.value = it.message.orEmpty() },
                ::refused,
            )
        }
    }

    private fun refused(e: Throwable): Boolean {
        navigate(WalletDirections.toPaymentError(errorMessage(e)))
        return true
    }
}
