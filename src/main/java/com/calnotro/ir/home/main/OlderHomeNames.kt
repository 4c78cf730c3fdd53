package com.calnotro.ir.home.main

import app.model.Workout

/** The older home's names for a workout card, a category and a filter. */
typealias WorkoutCardViewModel = Workout
typealias WorkoutCategory = home.WorkoutCategory
typealias WorkoutFiltration = home.WorkoutFilter

/** A workout opens unless it is locked. */
val Workout.isAccessible get() = !isLock
