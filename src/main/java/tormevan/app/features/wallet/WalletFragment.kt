/*
 * Shows the rider's wallet and runs its card payments. reload() fires four requests in parallel:
 * user, payment methods, top-up options and corporate accounts. Each answer rebuilds its own list
 * of rows, and the rows' clicks call back into request() or pay(). A charge runs in the view
 * model's scope, so it can outlive this view; navigation it asks for goes through
 * viewModel.navigate and is carried out by the collector set up in onViewCreated. A 3-D Secure
 * charge leaves its client secret in the view model's saved state until confirmPayment() reads and
 * clears it, after the web page reports back or straight away when no redirect is needed.
 */
package tormevan.app.features.wallet

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import app.payment.CorporateAccountsCoroutine
import app.payment.DeletePaymentMethodCoroutine
import app.payment.DeleteRenlaLorCoroutine
import app.payment.PaymentApi
import app.payment.PaymentMethodsCoroutine
import base.BaseFragment
import com.stripe.android.Stripe
import com.stripe.android.exception.CardException
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localization.LocalizedStrings
import payment.PaymentRepository
import tormevan.app.data.payment.CreateAndConfirmPaymentIntentResponse
import tormevan.rider.data.payment.CorporateAccountsResponse
import tormevan.rider.data.payment.PaymentMethodsResponse
import tormevan.rider.data.payment.SetPaymentMethodAsSelectedBody

/**
 * The wallet, opened from the drawer's wallet item: the balance, the payment methods (make one the
 * default, remove a card, add a card through Stripe), top-ups charged to the default card (with the
 * bank's 3-D Secure page when the server asks for it), the promo code screen and the corporate
 * accounts. Card payments run through [WalletViewModel]; the rest through the payment API.
 */
class WalletFragment : BaseFragment() {

    override val layoutId: Int = R.layout.wallet_fragment

    override val viewModel: WalletViewModel by viewModels()

    /**
     * A getter, so each use reads through the current view model rather than holding its own
     * reference.
     */
    private val paymentApi: PaymentApi get() = viewModel.paymentRepository.api
    private val paymentRepository: PaymentRepository get() = viewModel.paymentRepository

    /**
     * The last payment-methods answer shown, kept for topUp() to find the default card; it stays
     * null until the first answer arrives, and until then topUp() sends the rider to add a card.
     */
    private var methods: PaymentMethodsResponse? = null

    override fun applyTexts() {
        val view = requireView()
        view.requireViewById<TextView>(R.id.title).text = LocalizedStrings.translate("wallet.title")
        view.requireViewById<TextView>(R.id.addCard).text = LocalizedStrings.translate("alert.add.new.card.submit")
        view.requireViewById<TextView>(R.id.topUpTitle).text = LocalizedStrings.translate("wallet.topup.title")
        view.requireViewById<TextView>(R.id.openPromo).text = LocalizedStrings.translate("wallet.open.promo")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.arrow).setOnClickListener { findNavController().popBackStack() }
        view.requireViewById<View>(R.id.addCard).setOnClickListener { askToAddCard() }
        view.requireViewById<View>(R.id.saveCard).setOnClickListener { saveCard(view) }
        view.requireViewById<View>(R.id.openPromo).setOnClickListener { findNavController().navigate(WalletDirections.toPromoCode()) }
        // The result observers are registered before any request starts.
        observeResults()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userManager().currentUser.collect { user ->
                view.requireViewById<TextView>(R.id.balance).text = user?.balanceAmount.orEmpty()
            }
        }
        // Navigation asked for through viewModel.navigate, including from coroutines in
        // viewModelScope, happens here, on this view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.navigation.collect { findNavController().navigate(it) } }
        reload()
    }

    /** The requests of the last [reload]; the next reload cancels them, so that an older answer never lands over a newer one. */
    private var loading = emptyList<Job>()

    /** Reads the balance, the payment methods, the top-up options and the corporate accounts afresh. */
    private fun reload() {
        // Cancelling the previous jobs first means a slow answer from an earlier reload cannot
        // redraw a list after a newer one.
        loading.forEach { it.cancel() }
        loading = listOf(
            viewModel.loadUser(),
            request({ PaymentMethodsCoroutine(paymentApi, FLOW, null, false).invoke() }) { showMethods(it) },
            request({ withContext(paymentApi.dispatcher) { paymentApi.service.getWalletOptions(FLOW) } }) { options ->
                viewModel.topUpResponseState.value = options
                // showTopUps() reads viewModel.topUpResponse, not the options passed in, so the
                // state is assigned before the call.
                showTopUps()
            },
            request({ CorporateAccountsCoroutine(paymentApi, FLOW).invoke() }) { showCorporateAccounts(it) },
        )
    }

    /** Runs [call] for this screen: its answer goes to [onSuccess], a refusal shows the server's reason. */
    private fun <T> request(call: suspend () -> T, onSuccess: suspend (T) -> Unit): Job =
        viewLifecycleOwner.lifecycleScope.launch {
            // The job lives in the view's lifecycle scope, so it is cancelled with the view and
            // onSuccess can use requireView() safely.
            viewModel.safeApiCall(call, onSuccess, { e -> showError(errorMessage(e)); true })
        }

    /**
     * Goes through the view model so that it also works when called from viewModelScope
     * coroutines.
     */
    private fun showError(message: String) = viewModel.navigate(WalletDirections.toPaymentError(message))

    private fun showMethods(response: PaymentMethodsResponse) {
        methods = response
        val list = requireView().requireViewById<LinearLayout>(R.id.methods)
        // The list is rebuilt from scratch on each answer, so rows from an earlier load never pile
        // up.
        list.removeAllViews()
        for (method in response.methods) {
            val isDefault = method.id == response.selectedPaymentMethodId
            // For example, with a default card A and a second method B that is not a card, A gets
            // its label and a remove row, while B gets its label and a make-default row and no
            // remove row.
            list.addView(row(R.style.WalletRowText, if (isDefault) "${method.title} · ${getString(R.string.wallet_default_method)}" else method.title))
            if (!isDefault) list.addView(row(R.style.WalletRowAction, getString(R.string.wallet_make_default, method.title)) { makeDefault(method.id) })
            if (method.type == "card") list.addView(row(R.style.WalletRowAction, getString(R.string.wallet_remove_method, method.title)) { remove(method.id) })
        }
    }

    /**
     * On success everything is reloaded, so the default marker moves without the list being edited
     * by hand.
     */
    private fun makeDefault(id: String) = request({
        withContext(paymentApi.dispatcher) { paymentApi.service.setDefaultPaymentMethod(SetPaymentMethodAsSelectedBody(id, FLOW)) }
    }) { reload() }

    private fun remove(id: String) = request({ DeletePaymentMethodCoroutine(paymentApi, id, FLOW).invoke() }) { reload() }

    private fun showTopUps() {
        val options = viewModel.topUpResponse.value?.options.orEmpty()
        val list = requireView().requireViewById<LinearLayout>(R.id.topUps)
        list.removeAllViews()
        for (option in options) {
            // The bonus text is appended only when the option names a bonus.
            val label = getString(R.string.wallet_top_up, option.price) +
                if (option.bonus.isNotEmpty()) " " + getString(R.string.wallet_bonus, option.bonus) else ""
            list.addView(row(R.style.WalletRowAction, label) { topUp(option) })
        }
    }

    private fun showCorporateAccounts(response: CorporateAccountsResponse) {
        val view = requireView()
        val list = view.requireViewById<LinearLayout>(R.id.corporateAccounts)
        list.removeAllViews()
        for (account in response.corporateAccounts) {
            // Null parts are dropped, so an account with no payment info shows just its title.
            list.addView(row(R.style.WalletRowText, listOfNotNull(account.title, account.paymentInfo).joinToString(" · ")))
            list.addView(row(R.style.WalletRowAction, getString(R.string.wallet_edit_corporate, account.title)) {
                findNavController().navigate(WalletDirections.toCorporateAccount(account.id))
            })
            list.addView(row(R.style.WalletRowAction, getString(R.string.wallet_delete_corporate, account.title)) {
                request({ DeleteRenlaLorCoroutine(paymentApi, account.id).invoke() }) {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                    reload()
                }
            })
        }
        val add = view.requireViewById<TextView>(R.id.addCorporate)
        // The add button is shown, and given the method's title, only when the server returns a
        // corporate method.
        add.visibility = if (response.corporateMethod != null) View.VISIBLE else View.GONE
        add.text = response.corporateMethod?.title
        // Passing null opens the corporate account screen without an account id.
        add.setOnClickListener { findNavController().navigate(WalletDirections.toCorporateAccount(null)) }
    }

    private fun row(style: Int, text: String, onClick: (() -> Unit)? = null): TextView =
        TextView(android.view.ContextThemeWrapper(requireContext(), style), null, 0, style).apply {
            this.text = text
            if (onClick != null) setOnClickListener { onClick() }
        }

    /** A card costs the save-card amount when the server names one (the cost alert), else the plain add-card alert. */
    private fun askToAddCard() {
        // The cost alert is used only when the loaded options give a save-card amount above zero;
        // with the amount at 0, or before the options have loaded, the plain add-card alert opens.
        val cost = viewModel.topUpResponse.value?.takeIf { it.googlePaySaveCardAmount > 0 }?.googlePaySaveCardAmountFormatted
        findNavController().navigate(if (cost != null) WalletDirections.toAddCardCost(cost) else WalletDirections.toAddCard())
    }

    /** The alerts' answers, the payment page's end and the success dialog's OK, as they come back to this screen. */
    private fun observeResults() {
        // Without a current back stack entry nothing is observed.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
        for (key in listOf("KEY_ADD_CARD_ON_SUBMIT", "KEY_ADD_CARD_COST_ON_SUBMIT")) {
            handle.getLiveData<Boolean>(key).observe(viewLifecycleOwner) { submitted ->
                if (submitted == true) {
                    // The key is removed once handled, so the saved true is not delivered again
                    // when the view is recreated, which would reopen the form.
                    handle.remove<Boolean>(key)
                    requireView().requireViewById<View>(R.id.cardForm).visibility = View.VISIBLE
                }
            }
        }
        handle.getLiveData<Boolean>("KEY_WEB_PAYMENT_CLOSED").observe(viewLifecycleOwner) { closed ->
            if (closed == true) {
                // Removed for the same reason, so a single close of the page leads to a single
                // confirmation.
                handle.remove<Boolean>("KEY_WEB_PAYMENT_CLOSED")
                confirmPayment()
            }
        }
    }

    /** Stripe makes a payment method of the typed card, which the save-card amount is charged to. */
    private fun saveCard(view: View) {
        // For example, "04 / 27" splits into "04 " and " 27", which trim to month 4 and year 27; a
        // missing or non-numeric part becomes 0.
        val expiry = view.requireViewById<EditText>(R.id.cardExpiry).text.toString().split('/')
        val card = CardParams(
            number = view.requireViewById<EditText>(R.id.cardNumber).text.toString(),
            expMonth = expiry.getOrNull(0)?.trim()?.toIntOrNull() ?: 0,
            expYear = expiry.getOrNull(1)?.trim()?.toIntOrNull() ?: 0,
            cvc = view.requireViewById<EditText>(R.id.cardCvc).text.toString(),
        )
        val stripe = Stripe(requireContext(), viewModel.stripeConfig.publishableKey)
        viewLifecycleOwner.lifecycleScope.launch {
            val paymentMethod = try {
                // The synchronous Stripe call runs on the payment dispatcher, which keeps the
                // blocking network work off the main thread.
                withContext(paymentApi.dispatcher) { stripe.createPaymentMethodSynchronous(PaymentMethodCreateParams.createCard(card)) }
            } catch (e: CardException) {
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
                return@launch
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled coroutine stops instead of showing
                // a toast.
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
                return@launch
            }
            // The form is hidden only after Stripe succeeds; on either failure it stays open for
            // the rider to correct.
            view.requireViewById<View>(R.id.cardForm).visibility = View.GONE
            pay(paymentMethod, isSaving = true)
        }
    }

    /** Tops up [option] from the default card; without a card the rider is asked to add one. */
    private fun topUp(option: tormevan.app.data.payment.TopUp) {
        // Only a selected method that is also a card in the loaded list counts; a selected method
        // that is not a card gives null here, and so does the state before methods load.
        val cardId = methods?.selectedPaymentMethodId?.takeIf { id -> methods?.methods?.any { it.id == id && it.type == "card" } == true }
        if (cardId == null) {
            findNavController().navigate(WalletDirections.toAddCard())
            return
        }
        viewModel.topUp = option
        pay(PaymentMethod(cardId), isSaving = false)
    }

    private fun pay(paymentMethod: PaymentMethod, isSaving: Boolean) {
        // The flag is both stored on the view model and passed to the call.
        viewModel.isSavingCard = isSaving
        // This runs in viewModelScope, so the charge continues if the rider leaves the screen.
        viewModel.createAndConfirmPaymentIntent(
            viewModel.viewModelScope,
            paymentMethod,
            onSuccess = { onCharged(it) },
            onRetry = { showError(LocalizedStrings.translate("hyperpay.payment.error")) },
            onError = { showError(errorMessage(it)) },
            isSaving = isSaving,
        )
    }

    /** The server's answer to a charge: the bank's 3-D Secure page when it asks for one, else the payment is done. */
    private fun onCharged(response: CreateAndConfirmPaymentIntentResponse) {
        // Copying the secret into a local lets the null check smart-cast it.
        val secret = response.secret
        // The payment counts as done when the server asks for no action, or gives no secret to act
        // on.
        if (!response.requiresAction || secret == null) {
            viewModel.navigate(WalletDirections.toWalletSuccess(response.message ?: LocalizedStrings.translate("hyperpay.payment.success")))
            reload()
            return
        }
        // The secret is kept in the saved state so that confirmPayment() can find it after the
        // rider returns from the bank's page.
        viewModel.savedStateHandle[PENDING_PAYMENT] = secret
        // The application context is used because this coroutine may outlive the fragment.
        val stripe = Stripe(requireContext().applicationContext, viewModel.stripeConfig.publishableKey)
        // The page title is read before the launch, while the fragment is certainly attached.
        val pageTitle = getString(R.string.wallet_three_d_secure)
        viewModel.viewModelScope.launch {
            viewModel.safeApiCall(
                { withContext(paymentApi.dispatcher) { stripe.retrievePaymentIntentSynchronous(secret) } },
                { intent ->
                    val page = (intent.nextActionData as? StripeIntent.NextActionData.RedirectToUrl)?.url
                    // With no redirect URL in the intent's next action, the payment is confirmed
                    // at once instead of opening a page.
                    if (page == null) confirmPayment() else viewModel.navigate(WalletDirections.toWebPayment(page, pageTitle))
                },
                { e -> showError(errorMessage(e)); true },
            )
        }
    }

    /** Back from the bank's page: the server says whether the payment went through. */
    private fun confirmPayment() {
        // With no pending secret there is nothing to confirm, so repeated calls are harmless.
        val secret = viewModel.savedStateHandle.get<String>(PENDING_PAYMENT) ?: return
        // The secret is cleared before the request, so a second call made while this one is
        // running finds nothing and returns.
        viewModel.savedStateHandle.remove<String>(PENDING_PAYMENT)
        viewModel.viewModelScope.launch {
            viewModel.safeApiCall(
                { paymentRepository.confirmPaymentIntent(secret) },
                { response ->
                    viewModel.navigate(WalletDirections.toWalletSuccess(response.message ?: LocalizedStrings.translate("hyperpay.payment.success")))
                    // The result may arrive after the view is gone; reload() needs the view's
                    // lifecycle, so it is skipped then.
                    if (view != null) reload()
                },
                { e -> showError(errorMessage(e)); true },
            )
        }
    }

    companion object {
        /** The flow the wallet's requests name. */
        const val FLOW = "wallet"
        /**
         * The saved-state key under which the pending 3-D Secure secret is kept between
         * onCharged() and confirmPayment().
         */
        private const val PENDING_PAYMENT = "pending_payment_secret"
    }
}
