// Stand-in for Compose UI's event and its node under the names events.* (a node's own dispatch and its optional onEvent callback).
package events

open class Event

open class EventNode {
    var onEvent: ((Event) -> Any?)? = null
    open fun dispatch(event: Event) {}
}
