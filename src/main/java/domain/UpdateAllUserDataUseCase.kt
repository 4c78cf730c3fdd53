package domain

/** The older wizard's name for the use case. */
typealias UpdateAllUserDataUseCase = app.usecase.user.UpdateAllUserDataUseCase
