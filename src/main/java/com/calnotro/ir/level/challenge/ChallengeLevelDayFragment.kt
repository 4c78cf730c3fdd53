/*
 * Shows the challenge level-day screen through data binding, with a toolbar whose back icon
 * navigates up. In onViewCreated the binding gets the view model and view lifecycle owner first,
 * then the toolbar is set up and the observers are attached. The view model's event and
 * levelDayViews LiveData go to observers that are given this fragment. Level-day views that come
 * back through LevelDayViewListener are passed on to the view model.
 */
package com.calnotro.ir.level.challenge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.R
import com.calnotro.ir.level.databinding.FragmentChallengeLevelDayBinding
import events.EventObserver
import fragments.setUpBinding
import fragments.setUpFlowCollectors
import fragments.shimmerEffect
import fragments.viewBinding
import levelday.ChallengeLevelDayBaseFragment
import levelday.LevelDayStateObserver
import levelday.LevelDayViewHandler
import listeners.LevelDayViewListener
import model.LevelDayView

class ChallengeLevelDayFragment : ChallengeLevelDayBaseFragment(R.layout.fragment_challenge_level_day),LevelDayViewListener {

    /**
     * Builds the generated binding from the view this fragment has already inflated, and gives it
     * to the viewBinding delegate.
     */
    private object ViewBinder : (View) -> FragmentChallengeLevelDayBinding{
        override fun invoke(view: View): FragmentChallengeLevelDayBinding {
            return FragmentChallengeLevelDayBinding.bind(view)
        }
    }

    private val viewModel by viewModels<ChallengeMelveVikViewModel> ()

    private val binding by viewBinding(ViewBinder, null)

    /**
     * Keeps no state here and forwards each submitted view to the view model.
     */
    override fun submitLevelDayView(levelDayView: LevelDayView) {
        viewModel.submitLevelDayView(levelDayView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // vm and lifecycleOwner are set before the later setup calls, so binding expressions have
        // data and a lifecycle to observe.
        binding.apply {
            this.vm = viewModel
            lifecycleOwner = this@ChallengeLevelDayFragment.viewLifecycleOwner
            mtFragmentChallengeLevelDay.apply {
                // The controller is looked up once and shared by the title and the back-click
                // listener.
                val navController = findNavController()
                // The title is only replaced when the destination has a label
                navController.currentDestination?.label?.let { title = it }
                setNavigationIcon(R.drawable.ic_back_arrow_with_background)
                setNavigationOnClickListener(navigateUpClickListener(navController))
            }
            shimmerEffect()
            setUpBinding()
            setUpFlowCollectors()
            setupObserver()
        }
    }

    /**
     * Both observers use viewLifecycleOwner, so they are removed when the view is destroyed.
     * Events pass through EventObserver to a LevelDayStateObserver, and list updates go to
     * LevelDayViewHandler.
     */
    private fun setupObserver() {
        viewModel.event.observe(viewLifecycleOwner, EventObserver(LevelDayStateObserver(this)))
        viewModel.levelDayViews.observe(viewLifecycleOwner, LevelDayViewHandler(this))
    }
    /**
     * Ignores the Boolean result of navigateUp.
     */
    private fun navigateUpClickListener(navController: NavController) : View.OnClickListener{
        return View.OnClickListener {
            navController.navigateUp()
        }
    }
}
