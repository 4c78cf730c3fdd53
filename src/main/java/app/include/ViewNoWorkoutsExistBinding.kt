package app.include

/** The binding of the included `layout_no_workouts_exists` (the design system's empty state). */
typealias ViewNoWorkoutsExistBinding = app.databinding2.EmptyStateBinding
