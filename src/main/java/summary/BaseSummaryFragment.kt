package summary

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.calnotro.ir.model.Exercise
import exercisebase.BaseExerciseFragment

/**
 * Base of the older done screen: back goes to its [onBackPressedCallback]; the exercise on screen is handed to
 * [setupExercise]; the screen's sounds stop while it is left, go on when it shows and are released with its view.
 */
abstract class BaseSummaryFragment<B : ViewBinding>(@LayoutRes layoutId: Int) : BaseExerciseFragment<B>(layoutId) {
    abstract val onBackPressedCallback: OnBackPressedCallback

    abstract fun setupExercise(exercise: Exercise)
    abstract fun releaseMedia()
    abstract fun resumeMedia()
    abstract fun stopMedia()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.exerciseController.exercise.value?.let(::setupExercise)
    }

    override fun onPause() {
        super.onPause()
        stopMedia()
    }

    override fun onResume() {
        super.onResume()
        resumeMedia()
    }

    override fun onDestroyView() {
        releaseMedia()
        super.onDestroyView()
    }
}
