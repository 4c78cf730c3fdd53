/*
 * Adapts the exercise repository to ExerciseUseCase by passing the Int param straight to
 * getExercises; the dispatcher goes to the base class.
 */
package app.api.adapter

import app.repository.ExerciseRepositoryImpl
import app.usecase.ExerciseUseCase
import com.calnotro.ir.model.Exercise
import kotlinx.coroutines.CoroutineDispatcher

class IntParamCall(
    dispatcher: CoroutineDispatcher, private val service: ExerciseRepositoryImpl,
) : ExerciseUseCase<Int, List<Exercise>>(dispatcher) {
    override suspend fun execute(param: Int): List<Exercise> {
        return service.getExercises(param)
    }
}
