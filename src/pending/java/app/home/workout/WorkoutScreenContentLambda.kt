package app.home.workout

import com.calnotro.ir.home.main.RetryState
import q0.Composer

internal class WorkoutScreenContentLambda(
    private val modifier: c0.l_2,
    private val onBack: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        RetryState(
            modifier,
            onBack,
            composer,
            xb.a_2.N(changed or 1)
        )
    }
}
