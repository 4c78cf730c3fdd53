/*
 * Fills the Epoxy controller it is given with one binding model per fixed workout category. Each
 * model uses the bottom sheet as its click listener, and the list order sets both display order
 * and model ids.
 */
package lorderel

import app.home.workout.WorkoutCategory
import com.airbnb.epoxy.EpoxyController
import com.calnotro.ir.home.lorderel.LordeRelCategoryBottomSheet
import epoxy.WorkoutCategoryBindingModel_

internal class LordeRelCategoriesBuilder(
    private val bottomSheet: LordeRelCategoryBottomSheet,
) : Function1<EpoxyController, Unit> {
    override operator fun invoke(withModels: EpoxyController) {
        val categories: List<WorkoutCategory> = listOf(
            WorkoutCategory.CHALLENGES,
            WorkoutCategory.MUSCLES,
            WorkoutCategory.PUBLIC,
            WorkoutCategory.WITH_EQUIPMENT,
            WorkoutCategory.MINI_WORKOUT,
            WorkoutCategory.CORRECTIVE,
        )
        categories.forEachIndexed { index, category ->
            WorkoutCategoryBindingModel_().also { model ->
                model.id(index)
                model.category(category)
                model.onWorkoutCategoryClickListener(bottomSheet)
            }.addTo(withModels)
        }
    }
}
