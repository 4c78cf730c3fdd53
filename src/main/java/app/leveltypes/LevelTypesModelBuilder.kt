/*
 * Epoxy build callback that adds one level-type model per item, each wired to the fragment's view
 * model.
 */
package app.leveltypes

import com.airbnb.epoxy.EpoxyController
import com.calnotro.ir.level.type.LevelTypesBottomSheetFragment
import app.model.LevelType

class LevelTypesModelBuilder(
    private val fragment: LevelTypesBottomSheetFragment,
    private val models: List<LevelType>,
) : (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {
        // Ids come from list position, so the item at index 2 gets id 2 whatever its content.
        models.forEachIndexed { index, model ->
            LevelTypeEpoxyModel()
                .id(index)
                .levelType(model)
                .viewModel(fragment.viewModel)
                .addTo(controller)
        }
    }
}
