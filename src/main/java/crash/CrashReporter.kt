package crash

/** The older home's error reports: shown in the screen's snack bar. */
typealias CrashReporter = nd.SnackbarManager
