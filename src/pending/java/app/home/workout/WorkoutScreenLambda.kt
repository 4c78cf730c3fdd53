package app.home.workout

import com.calnotro.ir.home.main.LevelSelector
import q0.Composer
import app.model.TrainingLevel

internal class WorkoutScreenLambda(
    private val changed: Int,
    private val onSelect: (Int, TrainingLevel) -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        LevelSelector(
            onSelect,
            composer,
            xb.a_2.N(changed or 1)
        )
    }
}
