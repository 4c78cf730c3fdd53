package base

/** The older player's name for the app's view-model base (its navigation states). */
typealias BaseViewModel = app.viewmodel.BaseViewModel
