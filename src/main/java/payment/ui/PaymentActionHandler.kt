/*
 * Dispatches one callback type, chosen by an integer kind, to the payment-method screen actions of
 * a PaymentMethodViewModel. Kind 0 reacts to tapping a saved method: it charges in payment mode,
 * returns a selection result in selection mode, and otherwise saves the new selection. Kind 2
 * records an added method's encoded form and type inside a mutable snapshot, then maps the type to
 * a branch that starts a request, navigates, or opens an external launcher. Kind 3 handles a
 * Stripe PaymentMethod result and reads the addPaymentType that kind 2 stored earlier, so kind 2
 * must run before kind 3 for the card check to apply. Kinds 1 and 4, and any kind above 4 or below
 * 0, go through the String overload, which deletes a method, reports Stripe success, or routes to
 * the corporate-account screens.
 */
package payment.ui

import R6.W5_2
import R6.u0_2
import com.stripe.android.model.PaymentMethod as StripePaymentMethod
import app.flows.k
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import tormevan.app.ui.screens.renlalor.RenlaLorArgs
import tormevan.app.ui.screens.corporateaccounts.CorporateAccountsArgs
import tormevan.app.ui.screens.selection.SelectionArgs
import tormevan.app.ui.screens.selection.SelectionItem
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.PaymentMethod

/**
 * kind is fixed at construction and selects the branch in both invoke overloads. receiver is the
 * view model that every branch reads and writes.
 */
class PaymentActionHandler(
    val kind: Int,
    private val receiver: PaymentMethodViewModel,
) : (Any?) -> Any? {
    /**
     * p1 is cast to the type the kind expects, so the wrong type throws ClassCastException. Every
     * branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val method = p1 as PaymentMethod
                val viewModel = receiver
                // Payment mode is checked before selection mode, so a view model with both set
                // charges and never navigates back.
                if (viewModel.isPaymentMode) {
                    viewModel.selectedPaymentMethod.k(SelectedPaymentMethod(method.id, true))
                    // Stripe methods go through UpdateAmountContinuation with the id and the args
                    // amount. Every other provider goes through SendRequestCoroutine, which also
                    // receives the provider name.
                    if (method.provider == "STRIPE") {
                        Zg.k_2.a(
                            viewModel.requestRunner,
                            Yd.E_2.Z1(viewModel),
                            null,
                            UpdateAmountContinuation(
                                viewModel,
                                method.id,
                                viewModel.args.amount,
                                null,
                            ),
                            HandleChargeResponseContinuation(viewModel, null),
                            AddPaymentErrorHandler(viewModel, null),
                            null,
                            34,
                        )
                    } else {
                        Zg.k_2.a(
                            viewModel.requestRunner,
                            Yd.E_2.Z1(viewModel),
                            null,
                            SendRequestCoroutine(
                                viewModel, method.provider, viewModel.args.amount, method.id, null
                            ),
                            PaymentRequestHandler(viewModel, method.provider, null),
                            ErrorHandler(viewModel, null),
                            null,
                            34,
                        )
                    }
                } else if (viewModel.args.isSelectionMode) {
                    // Selection mode navigates back with the chosen id and name under the result
                    // key "PaymentMethodSelectedResult" instead of charging.
                    viewModel.navigator.b(
                        Mg.h_2(
                            "paymentMethodRoute/{argumentPlaceholder}",
                            true,
                            Mg.g_2(
                                PaymentMethodSelection(method.id, method.name),
                                "PaymentMethodSelectedResult",
                                null,
                            ),
                            false,
                            8,
                        )
                    )
                } else {
                    // Tapping the method that is already selected does nothing. Otherwise the new
                    // selection is shown at once with its flag false, before the save finishes.
                    val current = viewModel.selectedPaymentMethod.value
                    if (current?.id != method.id) {
                        val newState = SelectedPaymentMethod(method.id, false)
                        viewModel.selectedPaymentMethod.k(newState)
                        // Any earlier save job is cancelled before the new one is stored, so only
                        // the latest tap's request stays in selectJob. The error handler gets the
                        // previous selection as current.
                        viewModel.selectJob?.cancel(null)
                        viewModel.selectJob = Zg.k_2.a(
                            viewModel.requestRunner,
                            Yd.E_2.Z1(viewModel),
                            PaymentStateSetter(viewModel, newState, null),
                            SavePaymentMethodContinuation(viewModel, method, null),
                            SetSelectedPaymentMethodHandler(viewModel, newState, current, null),
                            ErrorPaymentStateHandler(viewModel, current, null),
                            null,
                            32,
                        )
                    }
                }
                return Unit
            }

            1 -> {
                // Casts to String and hands off to the overload, where kind 1 means deletion.
                invoke(p1 as String)
                return Unit
            }

            2 -> {
                val addedMethod = p1 as AddPaymentMethod
                val viewModel = receiver
                // Store the pending method and its type inside one mutable snapshot.
                val provider = (R0.p_2.j() as? R0.c_2)?.B(null, null)
                    ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
                // provider.j() enters the snapshot and R0.i_2.p restores the previous one even
                // when a write throws. v().a() is reached only when the writes finish, and c()
                // runs in every case.
                try {
                    val observer = provider.j()
                    try {
                        // The encoded form comes from the ka.B_2 adapter for AddPaymentMethod and
                        // is kept with the type so later callbacks can read it.
                        val json = ka.B_2(o6.d_2(2))
                            .a(AddPaymentMethod::class.java)
                            .e(addedMethod)
                        viewModel.pendingAddPaymentMethod = json
                        viewModel.addPaymentType = addedMethod.type
                    } finally {
                        R0.i_2.p(observer)
                    }
                    provider.v().a()
                } finally {
                    provider.c()
                }

                // Find the type whose key matches the added method; 0 means none matched.
                val parts = t.z_2.m(5)
                var index = 0
                var match: Int
                // Linear search for the first entry whose de.u_2.c key equals addedMethod.type.
                // For example, a type that matches no key runs index up to parts.size, so match is
                // 0.
                while (true) {
                    if (index >= parts.size) {
                        match = 0
                        break
                    }
                    match = parts[index]
                    if (de.u_2.c(match) == addedMethod.type) break
                    index++
                }

                // A match of 0 becomes the selector -1, which falls into the empty else. The
                // encoded method and type then stay stored and nothing else happens.
                when (if (match == 0) -1 else AddPaymentTypeMappings.switchMapping[t.z_2.j(match)]) {
                    1 -> {
                        // For branches 1 to 4, a provider other than "STRIPE" only resets
                        // addPaymentType through snapshotEmptyPaymentId.
                        if (addedMethod.provider != "STRIPE") {
                            snapshotEmptyPaymentId(viewModel)
                        } else {
                            W5_2.i(
                                Yd.E_2.Z1(viewModel),
                                null,
                                0,
                                SendEventContinuation(viewModel, null),
                                3,
                            )
                        }
                    }

                    // FenbeTroHandler gets a null id here, while kind 3 later passes the real
                    // Stripe id.
                    2 -> {
                        if (addedMethod.provider != "STRIPE") {
                            snapshotEmptyPaymentId(viewModel)
                        } else {
                            // In payment mode the card is handled for the current payment;
                            // otherwise FenbeTroHandler starts with a null id because no card
                            // exists yet.
                            if (viewModel.isPaymentMode) {
                                W5_2.i(
                                    Yd.E_2.Z1(viewModel),
                                    null,
                                    0,
                                    AddPaymentMethodContinuation(viewModel, addedMethod, null),
                                    3,
                                )
                            } else {
                                W5_2.i(
                                    Yd.E_2.Z1(viewModel),
                                    null,
                                    0,
                                    FenbeTroHandler(viewModel, null, null),
                                    3,
                                )
                            }
                        }
                    }

                    3 -> {
                        if (addedMethod.provider != "STRIPE") {
                            snapshotEmptyPaymentId(viewModel)
                        } else {
                            // Unlike the other requests, this one runs on stripeSetup.scope. Its
                            // error block is a SnapshotRunner of kind 2 rather than a handler
                            // taking the view model directly.
                            val stripeSetup = viewModel.stripeSetup
                            Zg.k_2.a(
                                stripeSetup.scope,
                                Yd.E_2.Z1(viewModel),
                                null,
                                vg.p_2(
                                    stripeSetup,
                                    addedMethod.amount,
                                    null,
                                ),
                                vg.q_2(
                                    stripeSetup,
                                    viewModel.stripeHandler,
                                    null,
                                ),
                                vg.r_2(
                                    SnapshotRunner(viewModel, 2),
                                    null,
                                ),
                                null,
                                34,
                            )
                        }
                    }

                    4 -> {
                        if (addedMethod.provider != "STRIPE") {
                            snapshotEmptyPaymentId(viewModel)
                        } else if (addedMethod.selectionDialog != null) {
                            val provider2 = (R0.p_2.j() as? R0.c_2)?.B(null, null)
                                ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
                            try {
                                val observer = provider2.j()
                                try {
                                    // pendingAmount is stored before navigating so the amount is
                                    // still there when the selection screen returns.
                                    viewModel.pendingAmount = addedMethod.amount
                                } finally {
                                    R0.i_2.p(observer)
                                }
                                provider2.v().a()
                            } finally {
                                provider2.c()
                            }

                            // The non-null check on selectionDialog just above is what this !!
                            // relies on.
                            val dialog = addedMethod.selectionDialog!!
                            val selectionArgs = SelectionArgs(
                                dialog.title,
                                dialog.items.map { item ->
                                    SelectionItem(item.id, item.title)
                                },
                            )
                            val argsString = ka.B_2(o6.d_2(2))
                                .a(SelectionArgs::class.java)
                                .e(selectionArgs)
                            // "%" is escaped before "+". Otherwise the "%" of each inserted "%2B"
                            // would be escaped again. URLEncoder then encodes the pre-escaped
                            // text, so a "+" in the JSON becomes "%2B" and then "%252B" in the
                            // route.
                            val route = "selectionRoute/{argumentPlaceholder}".replace(
                                "{argumentPlaceholder}",
                                URLEncoder.encode(
                                    argsString.replace("%", "%25").replace("+", "%2B"),
                                    "utf-8",
                                ),
                            )
                            viewModel.navigator.b(
                                Mg.e_2(
                                    route,
                                    P3.L_2(true, false, -1, false, false, -1, -1, -1, -1),
                                    null,
                                )
                            )
                        } else {
                            snapshotEmptyPaymentId(viewModel)
                        }
                    }

                    5 -> {
                        // The payment-method route is passed on only when the args ask to return
                        // after adding or the screen is in payment mode; otherwise it is null.
                        val nextRoute = if (viewModel.args.returnAfterAdd || viewModel.isPaymentMode) {
                            "paymentMethodRoute/{argumentPlaceholder}"
                        } else {
                            null
                        }
                        // This branch has no provider check and forwards target, provider and
                        // isExternal unchanged.
                        viewModel.externalPaymentLauncher.open(
                            addedMethod.target,
                            addedMethod.provider,
                            nextRoute,
                            addedMethod.isExternal,
                        )
                    }

                    else -> {
                    }
                }

                return Unit
            }

            3 -> {
                val result = p1 as StripePaymentMethod
                val viewModel = receiver
                val paymentMethodId = result.id
                // A Stripe result with no id only resets addPaymentType, so nothing is attached.
                if (paymentMethodId == null) {
                    snapshotEmptyPaymentId(viewModel)
                } else if (viewModel.isPaymentMode) {
                    PaymentMethodViewModel.attachPaymentMethod(viewModel, paymentMethodId)
                } else if (viewModel.addPaymentType == "ADD_CARD") {
                    W5_2.i(
                        Yd.E_2.Z1(viewModel),
                        null,
                        0,
                        FenbeTroHandler(viewModel, paymentMethodId, null),
                        3,
                    )
                } else {
                    PaymentMethodViewModel.attachPaymentMethod(viewModel, paymentMethodId)
                }
                return Unit
            }

            4 -> {
                invoke(p1 as String)
                return Unit
            }

            else -> {
                invoke(p1 as String)
                return Unit
            }
        }
    }

    /**
     * Resets addPaymentType inside its own mutable snapshot, with the same enter, restore, apply
     * and c() order used in kind 2. It throws IllegalStateException when the current snapshot
     * cannot give a mutable one.
     */
    private fun snapshotEmptyPaymentId(viewModel: PaymentMethodViewModel) {
        val provider = (R0.p_2.j() as? R0.c_2)?.B(null, null)
            ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
        try {
            val observer = provider.j()
            try {
                viewModel.addPaymentType = ""
            } finally {
                R0.i_2.p(observer)
            }
            provider.v().a()
        } finally {
            provider.c()
        }
    }

    /**
     * Reached from the Any? overload for kind 1, kind 4 and kinds outside 0 to 4, with p1 already
     * cast to String.
     */
    @Throws(UnsupportedEncodingException::class)
    fun invoke(p1: String) {
        when (kind) {
            1 -> {
                val viewModel = receiver
                // The id is added to deletingPaymentMethodIds before the request starts, so it is
                // marked as deleting while the request runs. The success and error handlers each
                // receive the same id.
                val updatedIds = viewModel.deletingPaymentMethodIds.value + p1
                viewModel.deletingPaymentMethodIds.k(updatedIds)
                Zg.k_2.a(
                    viewModel.requestRunner,
                    Yd.E_2.Z1(viewModel),
                    null,
                    DeletePaymentMethodContinuation(viewModel, p1, null),
                    DeletePaymentMethodHandler(viewModel, p1, null),
                    RemovePaymentMethodOnError(viewModel, p1, null),
                    null,
                    34,
                )
                return
            }

            4 -> {
                // p1 is passed on unchanged as the Stripe result.
                receiver.onStripePaymentResultSuccess(p1)
                return
            }

            else -> {
                val viewModel = receiver
                val args = viewModel.args
                val navigator = viewModel.navigator
                // Only "CREATE" and "EDIT" navigate; any other string does nothing.
                if (p1 == "CREATE") {
                    navigator.b(
                        u0_2.L(
                            RenlaLorArgs(
                                args.origin,
                            )
                        )
                    )
                } else if (p1 == "EDIT") {
                    val accountsArgs = CorporateAccountsArgs(args.origin)
                    val argsString = ka.B_2(o6.d_2(2))
                        .a(CorporateAccountsArgs::class.java)
                        .e(accountsArgs)
                    // The same escaping order as for the selection route: "%" first, then "+",
                    // before URL encoding.
                    val escapedArgs = argsString.replace("%", "%25").replace("+", "%2B")
                    val encodedPath = URLEncoder.encode(escapedArgs, "utf-8")

                    val route = "corporateAccountsRoute/{argumentPlaceholder}".replace(
                        "{argumentPlaceholder}",
                        encodedPath,
                    )

                    val navOptions =
                        R2.a_2.d0(ef.e_2.q)
                    navigator.b(Mg.e_2(route, navOptions, null))
                }
                return
            }
        }
    }
}
