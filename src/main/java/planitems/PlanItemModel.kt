package planitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.model.LevelDay
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.calnotro.ir.R
import plan.SpecializedPlanWorkout

/**
 * A row of the older Epoxy plan tab (Epoxy's generated data-binding model written out): it binds
 * its item and tap to [PlanItemBinding] and calls its bound listener after each bind.
 */
abstract class PlanItemModel<M : PlanItemModel<M, I>, I>(private val layoutRes: Int) :
    DataBindingEpoxyModel(), GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    private var item: I? = null
    private var onClick: SpecializedPlanClickListener? = null
    private var onBound: OnModelBoundListener<M, DataBindingHolder>? = null

    @Suppress("UNCHECKED_CAST")
    private fun self(): M = this as M

    fun item(item: I): M = self().also { onMutation(); this.item = item }

    fun onClick(onClick: SpecializedPlanClickListener?): M = self().also { onMutation(); this.onClick = onClick }

    fun onBind(listener: OnModelBoundListener<M, DataBindingHolder>): M =
        self().also { onMutation(); onBound = listener }

    override fun getDefaultLayout(): Int = layoutRes

    override fun buildView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        view.tag = PlanItemBinding(view)
        return view
    }

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        (binding as PlanItemBinding).item = item
        binding.onClick = onClick
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DataBindingHolder, position: Int) {}

    override fun handlePostBind(objectToBind: DataBindingHolder, position: Int) {
        onBound?.onModelBound(self(), objectToBind, position)
    }

    override fun equals(other: Any?): Boolean =
        other is PlanItemModel<*, *> && other.javaClass == javaClass && super.equals(other) &&
            other.item == item && (other.onClick == null) == (onClick == null)

    override fun hashCode(): Int = 31 * super.hashCode() + (item?.hashCode() ?: 0)
}

/** A finished plan's row. */
class DoneSpecializedPlanItemModel :
    PlanItemModel<DoneSpecializedPlanItemModel, SpecializedPlanWorkout>(R.layout.epoxy_item_done_specialized_plan)

/** A plan in progress: its row holds the nested list of its days. */
class InProgressSpecializedPlanItemModel :
    PlanItemModel<InProgressSpecializedPlanItemModel, SpecializedPlanWorkout>(R.layout.epoxy_item_in_progress_specialized_plan)

/** One day in a plan's nested day list. */
class DayOfWeekItemModel : PlanItemModel<DayOfWeekItemModel, LevelDay>(R.layout.epoxy_item_day_of_week)
