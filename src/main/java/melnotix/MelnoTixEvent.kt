/*
 * A closed set of screen events, so the handler's when can cover every case; events without data
 * are singletons.
 */
package melnotix

/** What the rider does on the report-an-issue screen (written from its view model's handler). */
sealed class MelnoTixEvent {
    object Back : MelnoTixEvent()
    data class IssueSelected(val issueId: Int) : MelnoTixEvent()
    data class DescriptionChanged(val description: String) : MelnoTixEvent()
    object AddPhoto : MelnoTixEvent()
    data class RemovePhoto(val index: Int) : MelnoTixEvent()
    object SubmitDamage : MelnoTixEvent()
}
