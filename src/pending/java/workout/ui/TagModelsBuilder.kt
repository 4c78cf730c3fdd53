/*
 * When the Epoxy controller builds its models, adds each prepared tag binding model to it in list
 * order.
 */
package workout.ui

import epoxy.TagWithDividerBindingModel
import com.airbnb.epoxy.EpoxyController

class TagModelsBuilder(
    private val tagBindingModels: List<TagWithDividerBindingModel>
) : Function1<EpoxyController, Unit> {
    override fun invoke(controller: EpoxyController) {
        tagBindingModels.forEach { it.addTo(controller) }
    }
}
