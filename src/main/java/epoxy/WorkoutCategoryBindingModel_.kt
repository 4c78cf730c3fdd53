/*
 * Binds a category row whose root is a TextView: the label resource as its text, the icon drawable
 * at its own size, and a click that passes the category to the listener.
 */
package epoxy

import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.home.workout.WorkoutCategory
import com.airbnb.epoxy.EpoxyModel
import com.calnotro.ir.R

/** One row of the categories sheet (Epoxy's generated model of epoxy_item_workout_category written out): its icon and label; a click reports the category. */
class WorkoutCategoryBindingModel_ : EpoxyModel<View>() {
    private var category: WorkoutCategory? = null
    private var listener: WorkoutItemCallback? = null

    override fun id(vararg ids: Number?): WorkoutCategoryBindingModel_ = apply { super.id(*ids) }

    fun category(category: WorkoutCategory): WorkoutCategoryBindingModel_ = apply { this.category = category }

    fun onWorkoutCategoryClickListener(listener: WorkoutItemCallback): WorkoutCategoryBindingModel_ =
        apply { this.listener = listener }

    override fun getDefaultLayout(): Int = R.layout.epoxy_item_workout_category

    override fun bind(view: View) {
        // With no category set, bind returns and the recycled view keeps its old text, icon and
        // click.
        val category = category ?: return
        (view as TextView).apply {
            setText(category.labelRes)
            // The four slots are left, top, right and bottom; only top is set, so the icon sits
            // above the label.
            setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(context, category.iconRes), null, null)
            setOnClickListener { listener?.onItemClick(category) }
        }
    }
}
