package chart

/** The name the ViewModel factories give the calorie and time summaries' use case. */
typealias GetChartRangeUseCase = app.usecase.calorie.CalorieSummaryUseCase
