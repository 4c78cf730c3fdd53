package app.home.workout

import com.calnotro.ir.home.main.LoadingState
import q0.Composer

internal class WorkoutScreenHeaderLambda(
    private val modifier: c0.l_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        LoadingState(
            modifier,
            composer,
            xb.a_2.N(changed or 1)
        )
    }
}
