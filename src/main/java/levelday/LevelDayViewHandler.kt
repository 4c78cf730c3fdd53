/*
 * Observes the list of days. On each change it finds the fragment view's data binding, stops and
 * hides the loading placeholder, and sets a new adapter over the days on the grid. The adapter
 * inflates one epoxy_item_level_day row per day and sends a row's click to the fragment as its
 * LevelDayViewListener.
 */
package levelday

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.levels.EpoxyItemLevelDayBinding
import com.calnotro.ir.R
import com.calnotro.ir.level.challenge.ChallengeLevelDayFragment
import com.calnotro.ir.level.databinding.FragmentChallengeLevelDayBinding
import level.ActionCallback
import listeners.LevelDayViewListener
import model.LevelDayView

/** Shows the older challenge days screen's days: the placeholder stops, the grid lists one row a day. */
class LevelDayViewHandler(private val fragment: ChallengeLevelDayFragment) : Observer<List<LevelDayView>> {

    override fun onChanged(value: List<LevelDayView>) {
        // requireView throws when the fragment has no view. A view without a data binding leaves
        // everything as it is.
        val binding = DataBindingUtil.getBinding<FragmentChallengeLevelDayBinding>(fragment.requireView()) ?: return
        binding.vShimmerFragmentChallengeLevelDay.clearAnimation()
        binding.vShimmerFragmentChallengeLevelDay.visibility = View.GONE
        // A new adapter is made on every change, so the grid rebinds all of its rows.
        binding.rvLevelDaysFragmentChallengeLevelDay.adapter = LevelDayAdapter(value, fragment)
    }
}

/** One EpoxyItemLevelDayBinding row a day; a click on a day hands it to the listener. */
private class LevelDayAdapter(
    private val days: List<LevelDayView>,
    private val listener: LevelDayViewListener,
) : RecyclerView.Adapter<LevelDayAdapter.Holder>() {

    class Holder(val binding: EpoxyItemLevelDayBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = days.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        EpoxyItemLevelDayBinding(null, LayoutInflater.from(parent.context).inflate(R.layout.epoxy_item_level_day, parent, false)),
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val day = days[position]
        holder.binding.setViewModel(day)
        // The callback captures the day at bind time, so a recycled holder gets a fresh callback
        // for its new day.
        holder.binding.clickHandler = object : ActionCallback {
            override fun onAction() = listener.submitLevelDayView(day)
        }
        // This applies the row's bound values now, before the row is drawn.
        holder.binding.executePendingBindings()
    }
}
