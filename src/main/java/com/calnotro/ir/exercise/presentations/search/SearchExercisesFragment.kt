/*
 * Shows the exercise search screen. It binds its own view model and the view lifecycle owner into
 * the layout, so the query and results are wired through data binding. It also focuses the search
 * field and asks for the soft keyboard. Results arrive through a SearchResultsObserver built
 * around this fragment. A picked exercise is passed to the exercise screen through a navigation
 * action. The input layout's start icon is routed to onClick and pops the back stack.
 */
package com.calnotro.ir.exercise.presentations.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.R
import com.calnotro.ir.exercise.databinding.FragmentSearchExercisesBinding
import com.calnotro.ir.model.Exercise
import listener.ExerciseSelectionListener
import navigation.SearchExercisesFragmentDirections
import search.SearchBaseFragment
import search.SearchResultsObserver
import utils.allowScreenOff
import utils.showNavigationBar
import utils.viewBinding

class SearchExercisesFragment : SearchBaseFragment(
        R.layout.fragment_search_exercises), View.OnClickListener, ExerciseSelectionListener {
    private val viewModel by viewModels<SearchExercisesViewModel>()
    /**
     * onDestroyView is null, so nothing on the binding is cleared when the view goes away.
     */
    private val binding by viewBinding(FragmentSearchExercisesBinding::bind, onDestroyView = null)

    override fun onExerciseSelected(exercise: Exercise) =
            findNavController().navigate(
                    SearchExercisesFragmentDirections.toExercise(exercise))

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.text_input_start_icon -> findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationBar()
        allowScreenOff()
        binding.run {
            // A lifecycle owner is needed for LiveData bound in the layout to update the views.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SearchExercisesFragment.viewModel
        }

        // Any error while focusing or showing the keyboard is swallowed, so the screen still opens
        // without it. A null input service simply skips the request.
        try {
            binding.searchInput.requestFocus()
            val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception) {
        }

        // The icon's click reaches onClick, which matches it by R.id.text_input_start_icon.
        binding.searchInputLayout.setStartIconOnClickListener(this)

        viewModel.results.observe(viewLifecycleOwner, SearchResultsObserver(this))
    }
}
