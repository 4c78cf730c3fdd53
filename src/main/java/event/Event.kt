package event

/** The older screens' name for the app's one-shot event. */
typealias Event<T> = events.Event<T>

/** The older screens' name for the app's observer of one-shot events. */
typealias EventObserver<T> = events.EventObserver<T>
