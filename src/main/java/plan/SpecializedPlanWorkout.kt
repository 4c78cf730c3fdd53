package plan

/** The older Epoxy plan tab's name for a plan: the app's [app.model.SpecializedWorkout]. */
typealias SpecializedPlanWorkout = app.model.SpecializedWorkout
