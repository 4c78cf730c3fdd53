package fragments

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.model.LevelStatus
import com.calnotro.ir.level.challenge.LevelDayUiState
import com.calnotro.ir.level.databinding.FragmentChallengeLevelDayBinding
import kotlinx.coroutines.launch
import kotlin.properties.ReadOnlyProperty
import utils.viewBinding as boundViewBinding

/** The older screens' name for the fragment's view binding (utils.viewBinding). */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T, onDestroyView: (T.() -> Unit)?): ReadOnlyProperty<Fragment, T> =
    boundViewBinding(bind, onDestroyView)

/** The days placeholder pulses while the days load; LevelDayViewHandler stops it when they arrive. */
fun FragmentChallengeLevelDayBinding.shimmerEffect() {
    vShimmerFragmentChallengeLevelDay.startAnimation(AlphaAnimation(1f, 0.3f).apply {
        duration = 800
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    })
}

/** The days as a grid of four a row; the start button starts the selected day. */
fun FragmentChallengeLevelDayBinding.setUpBinding() {
    rvLevelDaysFragmentChallengeLevelDay.layoutManager = GridLayoutManager(root.context, 4)
    btnStartFragmentChallengeLevelDay.setOnClickListener { vm?.onStartWorkoutClicked() }
}

/** While the view is started, the start button is enabled when the selected day is active or done. */
fun FragmentChallengeLevelDayBinding.setUpFlowCollectors() {
    val owner = lifecycleOwner ?: return
    val viewModel = vm ?: return
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiState.collect { state ->
                if (state is LevelDayUiState.Success) {
                    btnStartFragmentChallengeLevelDay.isEnabled =
                        state.selectedLevelStatus == LevelStatus.ACTIVE || state.selectedLevelStatus == LevelStatus.DONE
                }
            }
        }
    }
}
