/*
 * Shows a height picker as one wizard step, seeds it from the user's stored height and saves the
 * chosen value when Next is pressed. createContentView builds the picker and must run before
 * bindUserData, which writes into it. onNextClicked reads the picker back and launches
 * SaveHeightCoroutine on the view model's scope. Navigation requested through the view model's
 * navigationEvents is observed for the view's lifetime and forwarded to the nav controller.
 */
package com.calnotro.ir.wizard.height

import androidx.lifecycle.viewModelScope
import a2.CoroutineLaunchers
import ab.navigate
import al.navController
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cg.UserData
import com.calnotro.ir.R
import com.calnotro.ir.designsystem.heightpicker.HeightPicker
import gc.EventObserver
import ti.SaveHeightCoroutine
import ti.WizardMode
import zi.WizardStepFragment

class HeightFragment : WizardStepFragment() {

    private val titleRes = R.string.label_how_tall_are_you

    override fun getTitleRes() = titleRes
    /**
     * Two steps when only completing user data, four in every other mode.
     */
    override fun getStepCount(wizardMode: WizardMode) =
        when (wizardMode) {
            WizardMode.COMPLETE_USER_DATA -> 2
            else -> 4
        }

    lateinit var heightPicker: HeightPicker

    override fun bindUserData(user: UserData) {
        // Heights outside 130..220 fall back to 170
        if (user.height > 220 || user.height < 130) {
            // The comparisons are strict, so 130 and 220 are kept as they are, while a stored 0 or
            // 250 shows 170.
            heightPicker.userHeight = 170
        } else {
            heightPicker.userHeight = user.height
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().navigationEvents.observe(viewLifecycleOwner, EventObserver { directions ->
            navigate(navController(), directions)
        })
    }

    override fun createContentView(): View {
        binding().contentContainer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

        heightPicker = HeightPicker(requireContext())
        heightPicker.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, resources.getDimension(R.dimen._267sdp).toInt()).apply {
            topMargin = resources.getDimension(R.dimen._40sdp).toInt()
        }
        return heightPicker
    }

    override fun onNextClicked() {
        val model = viewModel()
        val userHeight = heightPicker.userHeight
        val wizardMode = model.wizardMode.value
        // With no wizard mode yet, the click does nothing and no save starts.
        if (wizardMode != null) {
            // null context, start 0 and mask 3 keep launch's defaults
            CoroutineLaunchers.launch(model.viewModelScope, null, 0, SaveHeightCoroutine(model, userHeight, wizardMode, null), 3)
        }
    }
}
