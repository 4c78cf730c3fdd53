/*
 * Gender step: a GenderView shows the user's stored gender. When a gender is picked, the step
 * waits for the image animation and then proceeds as if next had been tapped. onNextClicked maps
 * the view's integer back to a Gender and passes it, with the wizard mode, to updateGender from
 * the base class. The destination arrives as an event on navigationEvents, which onViewCreated
 * turns into a navigation. The mode also sets the step count and, for COMPLETE_USER_DATA, the back
 * button's label.
 */
package com.calnotro.ir.wizard.gender

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.R
import com.calnotro.ir.designsystem.gender.GenderView
import data.Gender
import data.UserData
import event.EventObserver
import genderstep.BaseGenderStepFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.safeNavigate
import wizardflow.WizardMode

class GenderFragment: BaseGenderStepFragment(), GenderView.GenderChangeListener {



    private lateinit var genderView: GenderView

    private val titleRes = R.string.label_male_or_female





    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        viewModel().navigationEvents.observe(

            viewLifecycleOwner,

            EventObserver { findNavController().safeNavigate(it) }

        )

    }



    override fun bindUser(user: UserData) {



        // Value 0 means no gender is set, so the next button is disabled; any other stored value
        // runs updateNavigation at once.
        genderView.gender = user.gender.value



        if (genderView.gender == 0) {

            binding().nextButton.setEnable(false)

        }



        else updateNavigation()

    }



    override fun getTitleRes(): Int = titleRes



    /**
     * One step when only completing the user's data, two otherwise.
     */
    override fun getStepCount(wizardMode: WizardMode): Int = if (wizardMode == WizardMode.COMPLETE_USER_DATA) 1 else 2





    override fun onWizardModeChanged(wizardMode: WizardMode) {

        super.onWizardModeChanged(wizardMode)

        if (wizardMode == WizardMode.COMPLETE_USER_DATA) {

            binding().backButton.text = getString(R.string.label_return)

        }

    }



    override fun createContentView(): View {



        return GenderView(requireContext(), genderChangeListener = this).also { genderView ->



            this@GenderFragment.genderView = genderView



            genderView.layoutParams = ViewGroup.MarginLayoutParams(

                MATCH_PARENT,

                MATCH_PARENT

            ).apply {

                setMargins(0, resources.getDimension(R.dimen.normal_200).toInt(), 0, 0)

            }

        }



    }





    override fun onGenderChanged(gender: Gender) {



        // Let the image change animation finish before moving to the next step.
        viewLifecycleOwner.lifecycleScope.launch {

            delay(genderView.imageChangeDuration)

            updateNavigation()

            onNextClicked()

        }



    }





    override fun onNextClicked() {



        val viewModel = viewModel()

        // 1 and 2 are the view's male and female values; anything else, such as the unset 0, sends
        // NOT_SET.
        val genderValue = when(genderView.gender) {

            1 -> Gender.MALE

            2 -> Gender.FEMALE

            else -> Gender.NOT_SET

        }



        // While no wizard mode has been loaded, a tap or a pick does nothing.
        viewModel.wizardMode.value?.also { wizardMode ->

            viewModel.viewModelScope.launch {

                updateGender(viewModel, genderValue, wizardMode)

            }

        }



    }



}
