/*
 * Steps the view model's progress through 100 values, pausing 50 ms before each, so the caller is
 * suspended for about five seconds.
 */
package app.wizard.preparation

import com.calnotro.ir.feature.wizard.begin.preparation.PreparationToTaldeVexViewModel
import kotlinx.coroutines.delay

internal suspend fun updateProgress(viewModel: com.calnotro.ir.feature.wizard.begin.preparation.PreparationToTaldeVexViewModel) {
    val totalSteps = 100
    val delayMillis = 50L // 5000 ms / 100 steps

    for (i in 0 until totalSteps) {
        delay(delayMillis)
        // i runs from 0 to 99, so the values go 0.0, 0.01, …, and the last one written is 0.99.
        viewModel.progress.value = (i / 100f)// Update the state
    }
}
