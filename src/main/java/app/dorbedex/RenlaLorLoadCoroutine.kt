/*
 * Suspend lambda that loads the corporate account for the view model's arguments, written as a
 * state machine keyed on label. Each invoke first builds a fresh instance through create, so label
 * starts at 0 there. Branch 0 builds the fetch and collect steps from the repository, wraps them
 * with the repository dispatcher, and hands the resultFlow to D_2.k0 with this continuation.
 * Branch 1 handles the resume after a suspension.
 */
package app.dorbedex

import Ad.x_2
import Ed.f_2
import Gd.i_2
import Nd.c_2
import Yd.z_2
import app.payment.DeleteRenlaLorCoroutine
import app.payment.FlowCollectSecondCoroutine
import app.network.fetch.ResponseFetcher as FetchCorporateAccountFlow
import kotlin.jvm.internal.D_2

/**
 * Suspend lambda that loads the corporate account through the repository's flow.
 */
class RenlaLorLoadCoroutine(
    @JvmField val viewModel: RenlaLorViewModel,
    completion: f_2<Any?>?,
) : i_2(1, completion), c_2<Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(completion: f_2<*>): f_2<Ad.x_2> = RenlaLorLoadCoroutine(viewModel, completion as f_2<Any?>) as f_2<Ad.x_2>

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as f_2<*>) as RenlaLorLoadCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = Fd.a_2.COROUTINE_SUSPENDED
        var outcome: Any? = result.getOrThrow()
        when (label) {
            0 -> {
                I5.a_2.A(outcome)
                val repository = viewModel.repository
                val accountId = viewModel.arguments.renlaLorId
                // label is set before the suspending call, so a later resume enters branch 1
                // instead of starting the fetch again.
                label = 1
                val fetch = DeleteRenlaLorCoroutine(repository, accountId, null)
                val collect = FlowCollectSecondCoroutine(repository, null)
                val dispatcher: z_2 = repository.dispatcher
                outcome = D_2.k0(FetchCorporateAccountFlow(fetch, dispatcher, null, collect).resultFlow, this)
                // Returning COROUTINE_SUSPENDED hands control back to the caller; the eventual
                // resume result is checked in branch 1 and returned as the outcome.
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> I5.a_2.A(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }
}
