/*
 * Shows the training-target wizard step as a single Epoxy list of targets. createContentView
 * builds the list, and onUserUpdated must run after it because it reads the lateinit ervTargets.
 * Each user update builds a fresh TargetsController from the current goal id and disables the next
 * button when no goal is set. A next click posts a navigation event that depends on the wizard
 * mode, and onViewCreated observes those events and passes them to the NavController.
 */
package com.calnotro.ir.wizard.target

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calnotro.ir.R
import event.Event
import event.EventObserver
import androidx.navigation.ActionOnlyNavDirections
import trainingtarget.BaseWizardStepFragment
import trainingtarget.ConfirmState
import trainingtarget.TargetsController
import user.UserData
import user.UserGoal
import wizardmode.WizardMode

class TrainingTargetFragment : BaseWizardStepFragment() {

    lateinit var ervTargets: EpoxyRecyclerView

    override val titleRes: Int = R.string.label_determiner_your_target_from_recive_specialized_plan
    override fun createContentView(): View {
        ervTargets = EpoxyRecyclerView(requireContext()).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            ).apply {
                // toInt truncates the pixel size of each dimension resource, so 41.6 px becomes a
                // 41 px margin.
                topMargin = resources.getDimension(R.dimen._34sdp).toInt()
                marginEnd = resources.getDimension(R.dimen._14sdp).toInt()
                marginStart = resources.getDimension(R.dimen._14sdp).toInt()
            }

            layoutManager = LinearLayoutManager(requireContext())
        }
        return ervTargets
    }

    override fun getStepCount(wizardMode: WizardMode): Int {
        // This step counts as one step in every wizard mode.
        return 1
    }

    override fun onWizardModeChanged(wizardMode: WizardMode) {
        super.onWizardModeChanged(wizardMode)
        // The back button is relabelled in every mode, after the base class has handled the mode
        // change.
        binding.backButton.text = getString(R.string.label_return)
    }

    override fun onUserUpdated(user: UserData) {
        // no goal chosen yet, so the next step stays disabled
        if (user.goal == UserGoal.NOT_SET) {
            binding.nextButton.setButtonEnabled(false)
        }
        // A new controller is set on each update, so the list is rebuilt from the current goal id
        // every time.
        ervTargets.setControllerAndBuildModels(TargetsController(user.goal.id, this))
    }

    override fun onNextClicked() {
        // If no wizard mode has been set yet, the click does nothing.
        val mode = viewModel.wizardMode.value ?: return
        // Only the specialized-workout wizard jumps straight to the summary destination. Every
        // other mode posts ConfirmState(false) instead.
        if (mode == WizardMode.SPECIALIZED_WORKOUT_WIZARD)
            viewModel.navigationEvent.value = Event(ActionOnlyNavDirections(R.id.action_to_summeryFragment))
        else
            viewModel.navigationEvent.value = Event(ConfirmState(false))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view's lifecycle, so events are handled only while the view
        // exists. Each unwrapped value goes to navigate as-is.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(it)
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
