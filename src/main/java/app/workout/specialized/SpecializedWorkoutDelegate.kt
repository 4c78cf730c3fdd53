package app.workout.specialized

import app.model.Tag
import app.model.TagCategory
import app.repository.TagRepositoryImpl
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** All workout tags, grouped by category. */
class SpecializedWorkoutDelegate(
    private val tagRepository: TagRepositoryImpl,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<Unit, Map<TagCategory, List<Tag>>>(dispatcher) {
    override suspend fun execute(param: Unit): Map<TagCategory, List<Tag>> = tagRepository.getWorkoutTags()

    /** Every tag group (the older tags sheet without a default tag). */
    suspend fun loadCategories() = invoke(Unit)
}
