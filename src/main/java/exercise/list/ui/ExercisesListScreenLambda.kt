package exercise.list.ui

import com.calnotro.ir.feature.exercise.list.ExercisesScreen
import com.calnotro.ir.feature.exercise.list.ExercisesViewModel
import q0.i_2
import xb.a_2

class ExercisesListScreenLambda(
    private val onBack: () -> Unit,
    private val onExerciseClick: (Int) -> Unit,
    private val viewModel: ExercisesViewModel,
    private val changed: Int,
    private val defaultMask: Int
) : (i_2, Int) -> Unit {
    override fun invoke(
        p1: i_2,
        p2: Int
    ) {
        ExercisesScreen(
            onBack, onExerciseClick,
            viewModel, p1, a_2.N(changed or 0x1), defaultMask
        )
    }
}
