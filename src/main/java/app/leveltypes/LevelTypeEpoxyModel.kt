/*
 * Binds a level type and its click handler into the level-type row layout through data binding.
 */
package app.leveltypes

import android.view.View
import androidx.databinding.DataBindingUtil
import app.levels.EpoxyItemLevelTypeBinding
import app.model.LevelType
import com.airbnb.epoxy.EpoxyModel
import com.calnotro.ir.R

/** One row of the level-type sheet (Epoxy's generated model of epoxy_item_level_type written out). */
class LevelTypeEpoxyModel : EpoxyModel<View>() {
    /**
     * Both stay null until set, and a null is bound as-is.
     */
    private var levelType: LevelType? = null
    private var viewModel: ModelBindable? = null

    /**
     * Returns this model so that id, levelType and viewModel calls can chain.
     */
    override fun id(vararg ids: Number?): LevelTypeEpoxyModel = apply { super.id(*ids) }

    fun levelType(levelType: LevelType): LevelTypeEpoxyModel = apply { this.levelType = levelType }

    fun viewModel(viewModel: ModelBindable): LevelTypeEpoxyModel = apply { this.viewModel = viewModel }

    override fun getDefaultLayout(): Int = R.layout.epoxy_item_level_type

    override fun bind(view: View) {
        // Reuses the binding kept in the view's dataBinding tag, so a recycled row is not bound
        // anew. A binding is created only when the tag is missing.
        val binding = view.getTag(R.id.dataBinding) as? EpoxyItemLevelTypeBinding
            ?: EpoxyItemLevelTypeBinding(DataBindingUtil.getDefaultComponent(), view)
        // setVariable binds nothing when the id is not one of the layout's variables, so these ids
        // must match the binding.
        binding.setVariable(26, levelType)
        binding.setVariable(32, viewModel)
        // Applies the values now, so a recycled row does not briefly show the previous item.
        binding.executePendingBindings()
    }
}
