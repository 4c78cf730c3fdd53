package tags

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.model.TagCategory
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calnotro.ir.R
import epoxy.TagBindingModel_

/** Shows the older tags sheet's groups: the difficulty tags in the level list, the equipment tags in theirs. */
class TagGroupsHandler(private val fragment: Fragment) : Observer<Map<TagCategory, List<TagBindingModel_>>> {

    override fun onChanged(value: Map<TagCategory, List<TagBindingModel_>>) {
        val view = fragment.view ?: return
        view.findViewById<EpoxyRecyclerView>(R.id.erv_levelTags_fragmentTagBottomSheet)
            ?.setModels(value[TagCategory.DIFFICULTY].orEmpty())
        view.findViewById<EpoxyRecyclerView>(R.id.erv_equipmentTags_fragmentTagBottomSheet)
            ?.setModels(value[TagCategory.EQUIPMENT].orEmpty())
    }
}
