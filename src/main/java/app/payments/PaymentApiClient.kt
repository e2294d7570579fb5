package app.payments

import app.dependencies.ScreenDependencies
import dispatch.TaskDispatcher

/**
 * Client for payment requests: reads through the screen dependencies (case 38) and delivers
 * results on the given dispatcher (case 37).
 */
class PaymentApiClient(
    val client: ScreenDependencies,
    val dispatcher: TaskDispatcher,
)
