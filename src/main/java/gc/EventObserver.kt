package gc

/** The app's one-shot event observer where the event may carry null (a snackbar cleared). */
typealias EventObserver<T> = events.EventObserver<T?>
