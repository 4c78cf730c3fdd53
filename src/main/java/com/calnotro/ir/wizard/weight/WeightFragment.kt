/*
 * Asks for the user's current weight with a WeightPicker. Each user update writes a weight into
 * the picker. A next click saves the picker's value in the view model's scope, and navigation
 * events from the view model are forwarded to the NavController. The mode COMPLETE_USER_DATA
 * reports 3 steps and shows a confirm label on the next button; any other mode reports 5 steps.
 */
package com.calnotro.ir.wizard.weight

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.viewModelScope
import com.calnotro.ir.R
import com.calnotro.ir.designsystem.weightpicker.WeightPicker
import event.EventObserver
import kotlinx.coroutines.launch
import user.UserData
import weightstep.BaseWeightFragment
import wizardmode.WizardMode

class WeightFragment : BaseWeightFragment() {
    lateinit var weightPicker: WeightPicker
    override val titleRes: Int = R.string.label_what_is_current_weight
    override fun createContentView(): View {
        weightPicker = WeightPicker(requireContext()).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            ).apply {
                // Only the top margin is set, converted to whole pixels by truncation.
                topMargin = resources.getDimension(R.dimen._59sdp).toInt()
            }
        }
        return weightPicker
    }

    override fun getStepCount(wizardMode: WizardMode): Int {
        return if (wizardMode == WizardMode.COMPLETE_USER_DATA) 3 else 5
    }

    override fun onWizardModeChanged(wizardMode: WizardMode) {
        super.onWizardModeChanged(wizardMode)
        if (wizardMode == WizardMode.COMPLETE_USER_DATA)
            // Other modes keep whatever text the base class gave the button.
            binding.nextButton.setButtonText(getString(R.string.confirm))
    }

    /**
     * This overwrites any value already in the picker. A stored 0 shows as 65, while a stored 30
     * shows as 30, because the test is strictly less than 30.
     */
    override fun onUserUpdated(user: UserData) {
        // a stored weight below 30 is replaced by 65
        weightPicker.weight = if (user.weight < 30) 65 else user.weight
    }

    override fun onNextClicked() {
        val model = viewModel
        // The weight is read before the launch, so the value saved is the one shown at click time.
        val weight = weightPicker.weight
        val mode = model.wizardMode.value ?: return
        // The work runs in viewModelScope, so it can outlive this fragment's view until the view
        // model is cleared.
        model.viewModelScope.launch { model.saveWeight(weight, mode) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(it)
        })
    }


}
