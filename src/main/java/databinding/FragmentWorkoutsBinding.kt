package databinding

/** The binding of the older workouts list's layout `fragment_workouts`. */
typealias FragmentWorkoutsBinding = app.ui.WorkoutsBaseBinding
