package weight

/** The older wizard's name for the use case. */
typealias SetTodayWeightUseCase = app.weight2.SetTodayWeightUseCase
