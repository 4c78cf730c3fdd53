/*
 * Drives the home screen: a toolbar, plus recent, newest and coach workout sections that share
 * HomeViewModel. On Android 13 and later, onCreate asks the view model to request notification
 * permission when it is not yet granted. onViewCreated wires the toolbar, the scroll listener and
 * the sections, then observes view model data and events. List data shows or hides each section.
 * Events navigate to the notification request screen or the workout detail screen, or refresh the
 * newest section.
 */
package com.calnotro.ir.home.main

import analytics.AnalyticEvent
import analytics.AnalyticLogger
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.R
import com.calnotro.ir.designsystem.snackbar.bindToSnackBarManager
import com.calnotro.ir.home.databinding.FragmentHomeBinding
import event.EventObserver
import home.BaseFragment
import home.WorkoutAdapterType
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.Destination
import navigation.NavigationRequest
import routes.navigateToWorkoutDetail
import routes.putWorkoutSource
import scroll.ScrollChangeListener
import ui.ToolbarMenuClickListener
import ui.handleEdgeToEdge
import ui.handleUiEvents
import ui.setupNavigationBar
import ui.setupStatusBar
import ui.viewBinding
import workout.WorkoutUiModel

class HomeFragment : BaseFragment(R.layout.fragment_home), Toolbar.OnMenuItemClickListener {

    private val viewModel: HomeViewModel by viewModels()

    /**
     * When the binding is released, the scroll listener drops its view reference, so it stops
     * pointing at a destroyed view hierarchy.
     */
    private val binding: FragmentHomeBinding by viewBinding(FragmentHomeBinding::bind) {
        scrollListener.view = null
    }

    /**
     * Declared after binding, but the binding cleanup lambda only reads it later, so the
     * initialization order is fine.
     */
    private val scrollListener = ScrollChangeListener()

    @Inject
    lateinit var analyticLogger: AnalyticLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // check entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val isNotificationAccessGranted = ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            if (!isNotificationAccessGranted) {
                val model = viewModel
                // Runs the suspend request in the view model's scope, which is tied to the view
                // model and not to the fragment's view.
                model.viewModelScope.launch {
                    model.requestNotificationPermission()
                }
            }
        }
    }

    private fun requestNotification(motivationId: Int) {
        findNavController().navigate(
            NavigationRequest.from(Destination.RequestNotification(motivationId))
        )
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.search_exercise) {
            findNavController().navigate(NavigationRequest.from(Destination.SearchExercises))
        }
        // Reports every item as handled, including items other than search.
        return true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A local copy means the delegate is resolved once for all the setup below.
        val binding = binding
        binding.viewModel = viewModel
        bindToSnackBarManager(viewModel.crashReporter)
        handleEdgeToEdge()
        setupStatusBar()
        setupNavigationBar()
        handleUiEvents()
        // Toolbar
        val toolbar = binding.mtFragmentHome
        val navController = findNavController()
        toolbar.inflateMenu(R.menu.workout_menu)
        toolbar.setOnMenuItemClickListener(ToolbarMenuClickListener(this, navController))
        // Uses the current destination's label as the title when it has one; otherwise the toolbar
        // keeps its existing title.
        findNavController().currentDestination?.label?.let { toolbar.title = it }
        toolbar.setNavigationIcon(R.drawable.ic_subscription)
        toolbar.setNavigationOnClickListener { viewModel.onSubscriptionClick() }
        viewModel.workoutClickEvent.observe(viewLifecycleOwner, EventObserver(handleWorkoutClick()))
        viewModel.motivationEvent.observe(viewLifecycleOwner, EventObserver(navigateToMotivationStates()))
        // Setup Sections
        scrollListener.view = binding.scrollContainer
        binding.nestedScrollView.setOnScrollChangeListener(scrollListener)
        // The three sections differ only in rvType, which selects their list source, while all of
        // them share one view model.
        binding.sectionRecent.apply {
            rvType = WorkoutAdapterType.RECENT_WORKOUTS
            viewModel = this@HomeFragment.viewModel
        }
        binding.sectionNewest.apply {
            rvType = WorkoutAdapterType.NEWEST_WORKOUTS
            viewModel = this@HomeFragment.viewModel
        }
        binding.sectionCoach.apply {
            rvType = WorkoutAdapterType.COACH_WORKOUTS
            viewModel = this@HomeFragment.viewModel
        }
        // Each list observer toggles only the visibility of its own section.
        viewModel.recentlyStartedWorkouts.observe(viewLifecycleOwner, handleRecentWorkouts())
        viewModel.coachSuggestionWorkouts.observe(viewLifecycleOwner, handleCoachWorkouts())
        viewModel.newestWorkouts.observe(viewLifecycleOwner, handleNewestWorkouts())
        viewModel.selectedWorkoutCategory.observe(viewLifecycleOwner, EventObserver(handleBackFromWorkouts()))
        viewModel.selectedWorkoutFilter.observe(viewLifecycleOwner, EventObserver(handleBackFromFilteredList()))
    }

    /**
     * An empty list sets GONE, so the section takes no space; a list of one or more workouts sets
     * VISIBLE.
     */
    private fun handleNewestWorkouts() : (List<WorkoutCardViewModel>) -> Unit = { workouts ->
        if (workouts.isNotEmpty()) {
            binding.sectionNewest.root.visibility = View.VISIBLE
        } else {
            binding.sectionNewest.root.visibility = View.GONE
        }
    }
    private fun handleCoachWorkouts() : (List<WorkoutCardViewModel>) -> Unit = { workouts ->
        if (workouts.isNotEmpty()) {
            binding.sectionCoach.root.visibility = View.VISIBLE
        } else {
            binding.sectionCoach.root.visibility = View.GONE
        }
    }
    private fun handleRecentWorkouts() : (List<WorkoutCardViewModel>) -> Unit = { workouts ->
        if (workouts.isNotEmpty()) {
            binding.sectionRecent.root.visibility = View.VISIBLE
        } else {
            binding.sectionRecent.root.visibility = View.GONE
        }
    }
    /**
     * The filter value is ignored, and only the newest section is refreshed.
     */
    private fun handleBackFromFilteredList() : (category : WorkoutFiltration) -> Unit = {
        binding.sectionNewest.refreshView()
    }
    /**
     * Same as the filter case: the category is ignored and the newest section is refreshed.
     */
    private fun handleBackFromWorkouts() : (category : WorkoutCategory) -> Unit = {
        binding.sectionNewest.refreshView()
    }
    private fun navigateToMotivationStates() : (motivationId : Int) -> Unit = { motivationId ->
        requestNotification(motivationId)
    }
    /**
     * Destructures the event pair into the workout and the click source for openWorkout.
     */
    private fun handleWorkoutClick() : (Pair<WorkoutUiModel, AnalyticEvent.WorkoutClicked.Source>) -> Unit = { (workout, source) ->
        openWorkout(workout, source)
    }

    // Opens an accessible workout, otherwise only reports the click
    private fun openWorkout(workout: WorkoutUiModel, source: AnalyticEvent.WorkoutClicked.Source) {
        val isAccessible = workout.isAccessible
        val id = workout.id
        if (isAccessible) {
            findNavController().run {
                // Stores the id in the main_graph back stack entry's saved state before
                // navigating. Any screen reading that handle can then find it. getBackStackEntry
                // throws IllegalArgumentException if main_graph is not on the back stack.
                getBackStackEntry(R.id.main_graph).savedStateHandle["workoutId"] = id
                navigateToWorkoutDetail(AnalyticEvent.WorkoutOpened.EntryPoint.WORKOUT_IN_HOME_PAGE)
                putWorkoutSource(source)
            }
        } else analyticLogger.log(AnalyticEvent.WorkoutClicked(id, source))
        // Runs in both branches, so the view model is told of every click, opened or not.
        viewModel.onWorkoutClick(workout)
    }
}
