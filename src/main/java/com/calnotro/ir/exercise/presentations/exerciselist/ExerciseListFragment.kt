/*
 * Shows the exercise list screen and lets the user start a workout from it. On view creation it
 * hooks a scroll listener to the list container, sets up the toolbar (title, back and sound menu),
 * attaches a view model shared across the exercise navigation graph, and observes list, loading,
 * error and session LiveData for the view's lifetime. The start button ends in onClick, which
 * launches startWorkout on the view model.
 */
package com.calnotro.ir.exercise.presentations.exerciselist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.calnotro.ir.R
import com.calnotro.ir.exercise.databinding.FragmentExerciseListBinding
import com.calnotro.ir.exercise.presentations.ExerciseViewModel
import dagger.hilt.android.AndroidEntryPoint
import events.EventObserver
import fragmentutils.SoundMenuListener
import fragmentutils.bindButton
import fragmentutils.observeAll
import fragmentutils.observeNavigation
import fragmentutils.observeState
import fragmentutils.viewBinding
import kotlinx.coroutines.launch
import listscreen.BaseFragment
import listscreen.ErrorObserver
import listscreen.SessionObserver
import listscreen.TabStateObserver
import listscreen.TotalMinutesObserver
import scrolling.ScrollListener

@AndroidEntryPoint
class ExerciseListFragment : BaseFragment(R.layout.fragment_exercise_list), View.OnClickListener {

    /**
     * The teardown runs when the view is destroyed. It clears the listener's view and unregisters
     * it, because the listener is a fragment field that outlives each view.
     */
    private val binding by viewBinding(
        viewBindingFactory = FragmentExerciseListBinding::bind,
        onViewDestroyed = {
            scrollListener.view = null
            recyclerView.removeOnScrollListener(scrollListener)
        }
    )

    // Scoped to the exercise navigation graph, created with this fragment's default factory.
    private val viewModel: ExerciseViewModel by navGraphViewModels(R.id.exercise_graph) {
        defaultViewModelProviderFactory
    }

    /**
     * This single instance is reused across view recreations. It is attached in onViewCreated and
     * detached in the binding's teardown.
     */
    private val scrollListener = ScrollListener()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeAll()
        observeState()
        observeNavigation()

        binding.apply {
            scrollListener.view = listContainer

            recyclerView.addOnScrollListener(scrollListener)

            toolbar.apply {
                // The label can be null. In that case the toolbar keeps whatever title it already
                // had.
                this@ExerciseListFragment.findNavController().currentDestination?.label?.let { label ->
                    title = label
                }
                setNavigationIcon(R.drawable.ic_arrow_back)
                setNavigationOnClickListener {
                    requireActivity().onBackPressed()
                }
                inflateMenu(R.menu.menu_exercise_sound)
                setOnMenuItemClickListener(SoundMenuListener(null, null))
            }
            // Data binding expressions that read LiveData update only while this owner is active,
            // so they stop with the view rather than the fragment.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@ExerciseListFragment.viewModel
            bindButton(btnStartWorkoutFragmentExerciseList)
            // This lets RecyclerView skip relayout of itself when adapter contents change.
            recyclerView.setHasFixedSize(true)
        }

        viewModel.apply {
            exerciseList.observe(viewLifecycleOwner, TotalMinutesObserver(this@ExerciseListFragment))
            loading.observe(viewLifecycleOwner, EventObserver(TabStateObserver(this@ExerciseListFragment)))
            errorMessage.observe(viewLifecycleOwner, EventObserver(ErrorObserver(this@ExerciseListFragment)))
            sessionEnded.observe(viewLifecycleOwner, SessionObserver(this@ExerciseListFragment))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_startWorkout_fragmentExerciseList -> {
                val model = viewModel
                // Launching in viewModelScope ties the work to the graph-scoped view model, so
                // leaving this view doesn't cancel it.
                model.viewModelScope.launch {
                    model.startWorkout()
                }
            }
        }
    }
}
