/*
 * Each new result list rebuilds the results ListView's adapter from the exercises' titles. A
 * tapped row's exercise goes back to the fragment through its ExerciseSelectionListener side.
 */
package search

import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.calnotro.ir.R
import com.calnotro.ir.model.Exercise
import listener.ExerciseSelectionListener

/** Lists the exercises that the query finds, by title; a tap selects one. */
class SearchResultsObserver<F>(private val fragment: F) : Observer<List<Exercise>>
        where F : Fragment, F : ExerciseSelectionListener {
    override fun onChanged(value: List<Exercise>) {
        // If the view has no list_results, the update is skipped quietly.
        val list = fragment.requireView().findViewById<ListView>(R.id.list_results) ?: return
        list.adapter = ArrayAdapter(list.context, android.R.layout.simple_list_item_1, value.map { it.title })
        // The position indexes straight into value, which matches because the adapter's rows were
        // built from value in the same order.
        list.setOnItemClickListener { _, _, position, _ -> fragment.onExerciseSelected(value[position]) }
    }
}
