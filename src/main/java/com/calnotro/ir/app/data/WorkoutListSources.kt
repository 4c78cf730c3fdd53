package com.calnotro.ir.app.data

// The older workouts list's names for the loaders the app builds (app.di.ViewModelFactories entry 55 hands them in).
typealias ExerciseRepository = app.flow.PageLoader
typealias ILocalStorationProvider = app.flow.ValueLoader
typealias SettingsRepository = app.flow.RepositoryAdapter
