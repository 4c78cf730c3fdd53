package exercisebase

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.navigation.navGraphViewModels
import androidx.viewbinding.ViewBinding
import com.calnotro.ir.R
import com.calnotro.ir.exercise.presentations.ExerciseViewModel
import com.calnotro.ir.model.Exercise
import search.SearchBaseFragment

/**
 * Base of the older player's Fragment screens: the screen's binding, and the player's ViewModel that the screens of
 * the exercise graph share (made by the app's ViewModel factories, as the older search screen's).
 */
abstract class BaseExerciseFragment<B : ViewBinding>(@LayoutRes layoutId: Int) : SearchBaseFragment(layoutId) {
    abstract val binding: B

    val viewModel: ExerciseViewModel by navGraphViewModels(R.id.exercise_graph) { defaultViewModelProviderFactory }

    /** The toolbar: back leaves the screen, the sound item goes to [listener]. */
    fun setupToolbar(toolbar: Toolbar, listener: Toolbar.OnMenuItemClickListener) {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        toolbar.inflateMenu(R.menu.menu_exercise_sound)
        toolbar.setOnMenuItemClickListener(listener)
    }

    /** A screen's part in its exercise: set up when the exercise shows, and its own sounds with the screen. */
    interface ExerciseCallback {
        fun setupExercise(exercise: Exercise)
        fun releaseMedia()
        fun resumeMedia()
        fun stopMedia()
        fun restartExercise()
        fun reloadExercise()
    }
}
