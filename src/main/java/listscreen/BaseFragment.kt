package listscreen

import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.R
import com.calnotro.ir.model.Exercise
import fragmentutils.exerciseViewModel
import search.SearchBaseFragment

/** Base of the older exercise list: its ViewModels from the app's factories (as the older search screen's). */
abstract class BaseFragment(@LayoutRes layoutId: Int) : SearchBaseFragment(layoutId)

/** The level's exercises: the toolbar tells their minutes. */
class TotalMinutesObserver(private val fragment: BaseFragment) : Observer<List<Exercise>> {
    override fun onChanged(value: List<Exercise>) {
        val minutes = fragment.exerciseViewModel.calculateTotalMinutes(value)
        fragment.view?.findViewById<Toolbar>(R.id.toolbar)?.subtitle = fragment.getString(R.string.format_minutes, minutes)
    }
}

/** While the workout is starting, its start button waits. */
class TabStateObserver(private val fragment: BaseFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        fragment.view?.findViewById<View>(R.id.btn_startWorkout_fragmentExerciseList)?.isEnabled = !loading
    }
}

/** The start failed: its message shows. */
class ErrorObserver(private val fragment: BaseFragment) : (String) -> Unit {
    override fun invoke(message: String) = Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
}

/** The workout has ended: its screens are left. */
class SessionObserver(private val fragment: BaseFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.findNavController().popBackStack(R.id.exercise_graph, true)
    }
}
