package planitems

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.model.LevelDay
import app.model.LevelStatus
import com.calnotro.ir.R
import epoxy.ItemBinding
import plan.SpecializedPlanWorkout

/**
 * Binding of the older plan tab's rows (a plan done or in progress, a day of a plan): the title,
 * the progress bar where the row has one, a done day's colour and the tap on a plan.
 */
class PlanItemBinding(root: View) : ItemBinding<Any, SpecializedPlanClickListener>(root) {
    private val title: TextView = root.requireViewById<TextView>(R.id.tv_title_PlanItem)
    private val progress: ProgressBar? = root.findViewById<ProgressBar>(R.id.pb_progress_PlanItem)

    override fun bind(item: Any?, onClick: SpecializedPlanClickListener?) {
        when (item) {
            is SpecializedPlanWorkout -> {
                title.text = item.title
                progress?.progress = item.progress
                root.setOnClickListener(if (onClick == null) null else View.OnClickListener { onClick.onClick(item) })
            }
            is LevelDay -> {
                title.text = item.title
                title.setTextColor(if (item.status == LevelStatus.DONE) 0xFF2E7D32.toInt() else 0xFF424242.toInt())
            }
        }
    }
}
