package domain

/** The older wizard's name for the use case. */
typealias SetUserGenderUseCase = app.usecase.user.SetUserGenderUseCase
