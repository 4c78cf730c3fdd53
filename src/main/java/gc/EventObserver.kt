package gc

/** The timed exercise's name for the app's observer of one-shot events. */
typealias EventObserver<T> = events.EventObserver<T>
