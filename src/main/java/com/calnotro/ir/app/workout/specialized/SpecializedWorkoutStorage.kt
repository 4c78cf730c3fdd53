package com.calnotro.ir.app.workout.specialized

// The workout tags grouped by category, under the name the older workouts list imports.
typealias SpecializedWorkoutStorage = app.workout.specialized.SpecializedWorkoutDelegate
