package planitems

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.model.LevelDay
import app.model.LevelStatus
import com.calnotro.ir.R
import plan.SpecializedPlanWorkout

/**
 * Binding of the older plan tab's rows (a plan done or in progress, a day of a plan): the title,
 * the progress bar where the row has one, a done day's colour and the tap on a plan.
 */
class PlanItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    private val title: TextView = root.requireViewById<TextView>(R.id.tv_title_PlanItem)
    private val progress: ProgressBar? = root.findViewById<ProgressBar>(R.id.pb_progress_PlanItem)
    var item: Any? = null
        set(value) { field = value; invalidateAll() }
    var onClick: SpecializedPlanClickListener? = null
        set(value) { field = value; invalidateAll() }
    private var dirty = true

    init {
        root.setTag(R.id.dataBinding, this)
    }

    override fun executeBindings() {
        dirty = false
        when (val bound = item) {
            is SpecializedPlanWorkout -> {
                title.text = bound.title
                progress?.progress = bound.progress
                val listener = onClick
                root.setOnClickListener(if (listener == null) null else View.OnClickListener { listener.onClick(bound) })
            }
            is LevelDay -> {
                title.text = bound.title
                title.setTextColor(if (bound.status == LevelStatus.DONE) 0xFF2E7D32.toInt() else 0xFF424242.toInt())
            }
        }
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false
}
