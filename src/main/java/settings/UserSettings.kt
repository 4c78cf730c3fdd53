package settings

/** The older wizard's name for its screen's snackbar queue. */
typealias UserSettings = nd.SnackbarManager
