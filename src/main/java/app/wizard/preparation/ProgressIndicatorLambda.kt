package app.wizard.preparation

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope as t_2
import com.calnotro.ir.feature.wizard.begin.preparation.ProgressSection
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composable

// Restart lambda that recomposes the progress section with the captured arguments.
class ProgressIndicatorLambda(
    private val modifier: t_2,
    private val progress: Float,
    private val changed: Int
) {
    @Composable operator fun invoke() {
        modifier.ProgressSection(progress)
    }
}
