package app.exercise.done

/** Where the survey's submission stands. */
sealed class SurveyRegistrationState {
    object NotSubmit : SurveyRegistrationState()
    object Loading : SurveyRegistrationState()
    object Submitted : SurveyRegistrationState()

    // the names the survey's composables use
    companion object {
        val NOT_SUBMITTED = NotSubmit
        val SUBMITTING = Loading
        val SUBMITTED = Submitted
    }
}
