package events

/** The rental screens' one-shot events under the name the calendar's view model imports. */
typealias EventChannel<T> = eventbus.EventChannel<T>
