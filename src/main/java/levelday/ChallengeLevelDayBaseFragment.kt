package levelday

/** The older challenge days screen's base: the home's fragment base, its ViewModels from the app's factories. */
typealias ChallengeLevelDayBaseFragment = app.home.workout.BaseHomeFragment
