package chart

/** The name the ViewModel factories give the monthly calorie totals' use case. */
typealias GetCalorieSummaryUseCase = app.usecase.calorie.MonthlyCalorieTotalsUseCase
