/*
 * Shows the workout list with a toolbar, observes the ViewModel's LiveData to refresh the list,
 * and handles the tag filter bottom sheet in both directions. The menu item posts an
 * `openSheetApp` event with the type id and the selected ids encoded as JSON, and the observer of
 * that event navigates to the sheet. The sheet returns its picks as a string under
 * `selectedTagIds` in the back stack entry's saved state, which is passed to the ViewModel and
 * then cleared.
 */
package com.calnotro.ir.home.workout

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calnotro.ir.R
import databinding.FragmentWorkoutsBinding
import events.Event
import events.EventObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import util.MenuItemClickHandler
import util.setUpBottomNavigation
import util.setUpStatusBar
import util.viewBinding
import workouts.OpenTagsBottomSheetAction
import workouts.WorkoutsBaseFragment

class WorkoutsFragment : WorkoutsBaseFragment(R.layout.fragment_workouts), Toolbar.OnMenuItemClickListener {

    private val binding: FragmentWorkoutsBinding by viewBinding(FragmentWorkoutsBinding::bind)

    val viewModel: WorkoutsViewModel by viewModels()

    /**
     * Launched in the view's lifecycle scope, so a pending scroll is cancelled if the view is
     * destroyed during the 100 ms wait.
     */
    fun EpoxyRecyclerView.scrollToPositionZero() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100L)
            scrollToPosition(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = viewModel
        // Ties the layout's bound LiveData to the view lifecycle so the bound views update and
        // stop with it.
        binding.lifecycleOwner = viewLifecycleOwner

        setUpStatusBar()
        setUpBottomNavigation()

        binding.toolbar.apply {
            val navController = this@WorkoutsFragment.findNavController()
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { navController.navigateUp() }
            inflateMenu(R.menu.all_workout_menu)
            setOnMenuItemClickListener(MenuItemClickHandler(this@WorkoutsFragment, null))
        }

        viewModel.openSheetApp.observe(viewLifecycleOwner, EventObserver { directions ->
            findNavController().navigate(directions)
        })
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        })
        // Every change to the workouts scrolls the list back to the top.
        viewModel.workouts.observe(viewLifecycleOwner) {
            binding.recyclerView.scrollToPositionZero()
        }
        viewModel.tags.observe(viewLifecycleOwner) {
            binding.recyclerView.requestModelBuild()
        }
        viewModel.filters.observe(viewLifecycleOwner) {
            binding.recyclerView.requestModelBuild()
        }

        // Tag ids picked in the tags bottom sheet come back through the back stack entry
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<String?>("selectedTagIds").observe(viewLifecycleOwner) {
                // A null value, which includes the reset made below, is ignored.
                viewModel.onTagsSelected(it ?: return@observe)
                // LiveData gives its latest value to each new observer, so clearing the key stops
                // the same selection from being applied again when the view is recreated.
                handle["selectedTagIds"] = null
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.tagsBottomSheetFragment -> {
                val model = viewModel
                // The observer registered in `onViewCreated` turns this event into navigation to
                // the tags sheet.
                model.openSheetApp.value = Event(
                    OpenTagsBottomSheetAction(
                        model.typeId,
                        model.json.encodeToString<List<Int>>(model.selectedTagIds())
                    )
                )
            }
        }
        // Every item click, including unknown ids, is reported as handled.
        return true
    }
}
