package app.exercise.done

/** Where the survey's submission stands. */
sealed class SurveyRegistrationState {
    object NotSubmit : SurveyRegistrationState()
    object Loading : SurveyRegistrationState()
    object Submitted : SurveyRegistrationState()

    // the names the survey's composables use (read when asked: the objects may still be initializing with this class)
    companion object {
        val NOT_SUBMITTED get() = NotSubmit
        val SUBMITTING get() = Loading
        val SUBMITTED get() = Submitted
    }
}
