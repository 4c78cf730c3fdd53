package domain

/** The older wizard's name for the use case. */
typealias SetUserHeightUseCase = app.usecase.user.SetUserHeightUseCase
