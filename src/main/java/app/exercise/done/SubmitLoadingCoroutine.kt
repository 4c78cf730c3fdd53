package app.exercise.done

import com.calnotro.ir.feature.exercise.done.DoneExercisesFlowViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SubmitLoadingCoroutine(val viewModel: DoneExercisesFlowViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitStatus.value = SurveyRegistrationState.Loading
        viewModel.enqueueSatisfactionSurvey()
        // Keeps the loading state for two seconds before marking the survey as submitted.
        delay(2000)
        viewModel.submitStatus.value = SurveyRegistrationState.Submitted
    }
}
