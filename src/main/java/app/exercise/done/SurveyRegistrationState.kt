package app.exercise.done

/** Where the survey's submission stands. */
sealed class SurveyRegistrationState {
    object NotSubmit : SurveyRegistrationState()
    object Loading : SurveyRegistrationState()
    object Submitted : SurveyRegistrationState()
}
