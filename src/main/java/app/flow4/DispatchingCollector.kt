/*
 * Routes each emitted value to a target chosen by kind: a channel event is sent, painter state is
 * updated, polling state is copied into a UI state flow, or bank statuses are stored in an adapter
 * before its rows are refreshed. Kind and target are fixed at construction, and the casts assume
 * they match.
 */
package app.flow4

import app.fpx.BankHolder
import app.fpx.FpxBank
import app.image.PainterState
import app.image.StateHolder
import app.model.BankStatuses
import app.polling.PollingHolder
import app.polling.PollingState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DispatchingCollector(
  val kind: Int,
  val target: Any,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> (target as SendTarget<ChannelEvent>).channel.send(value as ChannelEvent)
      1 -> (target as StateHolder).updateState(value as PainterState)
      // update applies the copy atomically and retries it if the state changes concurrently.
      0x02 -> {
        val pollingState = value as PollingState
        (target as PollingHolder).uiState.update { it.copy(pollingState = pollingState) }
      }
      else -> {
        val statuses = value as BankStatuses?
        val holder = target as BankHolder
        // A null status report leaves the adapter and its rows untouched.
        if (statuses != null) {
          val adapter = holder.adapter
          adapter.bankStatuses = statuses
          // refresh only the banks reported as unavailable
          FpxBank.entries.indices
            .filter { statuses.statuses[FpxBank.entries[it].id] == false }
            .forEach { adapter.notifyItemChanged(it) }
        }
      }
    }
  }
}
