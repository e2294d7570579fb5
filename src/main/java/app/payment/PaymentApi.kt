package app.payment

import app.flow5.RideStateCollector
import dispatch.TaskDispatcher

/**
 * The payment repository (SwitchingProvider case 29): the payment endpoints, the collector that
 * logs out on an unauthorised answer, and the dispatcher its requests run on. The request
 * coroutines of this package (CorporateAccountsCoroutine, FlowCollectCoroutine, ...) read these.
 */
class PaymentApi(
    val service: PaymentService,
    val stateCollector: RideStateCollector,
    val dispatcher: TaskDispatcher,
)
