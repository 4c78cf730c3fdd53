package event

/** The older screens' name for the app's one-shot event observer. */
typealias EventObserver<T> = events.EventObserver<T>
