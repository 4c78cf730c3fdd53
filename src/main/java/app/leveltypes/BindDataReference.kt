/*
 * Callback that rebuilds the fragment's Epoxy list from a list of level types. It does nothing
 * while the fragment's binding is null.
 */
package app.leveltypes

import com.calnotro.ir.level.type.LevelTypesBottomSheetFragment
import app.model.LevelType

class BindDataReference(private val receiver: LevelTypesBottomSheetFragment) :
    Function1<List<LevelType>, Unit> {

    override fun invoke(items: List<LevelType>) {

        receiver.binding?.recyclerView?.withModels(LevelTypesModelBuilder(receiver, items))

    }

}
