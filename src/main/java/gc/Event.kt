package gc

/** The older screens' name for the app's one-shot event. */
typealias Event<T> = events.Event<T>
