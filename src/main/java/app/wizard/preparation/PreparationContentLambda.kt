package app.wizard.preparation

import androidx.compose.runtime.Composer
import c0.t_2
import com.calnotro.ir.feature.wizard.begin.preparation.PreparationToTaldeVexState
import com.calnotro.ir.feature.wizard.begin.preparation.StatusAnimation
import kotlin.jvm.internal.Lambda
import xb.a_2

// Restart lambda that recomposes the status animation with the captured arguments.
class PreparationContentLambda(
    private val modifier: t_2,
    private val state: PreparationToTaldeVexState,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        StatusAnimation(modifier, state, composer, a_2.N(changed or 1))
    }
}
