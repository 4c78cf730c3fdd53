package app.wizard.preparation

import androidx.compose.runtime.Composer
import c0.t_2
import com.calnotro.ir.feature.wizard.begin.preparation.ProgressSection
import kotlin.jvm.internal.Lambda
import xb.a_2

// Restart lambda that recomposes the progress section with the captured arguments.
class ProgressIndicatorLambda(
    private val modifier: t_2,
    private val progress: Float,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ProgressSection(modifier, progress, composer, a_2.N(changed or 1))
    }
}
