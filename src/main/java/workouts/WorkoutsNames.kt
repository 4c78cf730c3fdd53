package workouts

/** The older workouts list's base: its layout, and ViewModels from the app's ViewModel factories. */
typealias WorkoutsBaseFragment = search.SearchBaseFragment

/** The list's filter opens the tags sheet with the list's tag and the chosen tag ids. */
typealias OpenTagsBottomSheetAction = workout.ui.ActionWorkoutsFragmentToTagsBottomSheetFragment
