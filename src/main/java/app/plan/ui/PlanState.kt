/*
 * Groups a content holder with a status flow. PlanMessage keeps its message in a MutableStateFlow
 * that starts null, and asFlow hands out that same flow typed as a read-only Flow, so collectors
 * see each value set later.
 */
package app.plan.ui

import app.ui4.FormattedText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The plan banner's state (app.support2.UiComponentsKt.DrawStatusBanner): its content's message and the plan's status. */
class PlanState(@JvmField val content: PlanContent, @JvmField val status: StateFlow<Any?>)

/** The banner's content: the message it shows. */
class PlanContent(@JvmField val message: PlanMessage)

/** The banner's message, none until one is set. */
class PlanMessage {
    @JvmField val value = MutableStateFlow<FormattedText?>(null)
    fun asFlow(): Flow<FormattedText?> = value
}
