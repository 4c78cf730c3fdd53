/*
 * Birthday step of the wizard: it shows a Persian-calendar date picker filled from the shared user
 * and, on next, writes the picked time in milliseconds into the view model's user before moving to
 * the height step. The date is kept only in that in-memory user; it reaches storage when
 * updateTrainingDays later stores the whole answered user.
 */
package com.calnotro.ir.wizard.birthday

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import birthdaystep.BaseStepFragment
import calendar.PersianDate
import calendartype.CalendarType
import com.calnotro.ir.R
import com.calnotro.ir.designsystem.picker.DatePicker
import data.UserData
import utils.currentDate
import utils.safeNavigate
import utils.systemTimeZone
import wizardflow.WizardMode

class BirthdayFragment: BaseStepFragment() {


    /**
     * Set in createContentView; bindUser and onNextClicked read it, so they must run only after
     * the content view has been built.
     */
    private lateinit var datePicker: DatePicker



    private val titleRes = R.string.label_enter_date_of_birthday





    override fun bindUser(user: UserData) {



        // An unset birthday starts the picker at today's date.
        val birthPersianDate =

            if (user.birthday == 0L) currentDate()

            else PersianDate(

                user.birthday,

                systemTimeZone(),

                CalendarType.PERSIAN

            )



        datePicker.date = birthPersianDate

    }



    override fun getTitleRes(): Int = titleRes



    override fun getStepCount(wizardMode: WizardMode): Int = 3





    override fun createContentView(): View {



        binding().contentContainer.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT



        return DatePicker(requireContext()).also { datePicker ->



            this@BirthdayFragment.datePicker = datePicker



            datePicker.layoutParams = ViewGroup.MarginLayoutParams(

                MATCH_PARENT,

                datePicker.resources.getDimension(R.dimen._204sdp).toInt(),

            ).apply {

                topMargin = datePicker.resources.getDimension(R.dimen.large_150).toInt()

            }

        }



    }



    override fun onNextClicked() {



        val viewModel = viewModel()

        val selectedBirthday = datePicker.date.timeMillis



        // If the user has not loaded yet, the picked date is dropped, but the navigation below
        // still happens.
        viewModel.user.value?.let {

            viewModel.user.value = it.copy(

                birthday = selectedBirthday

            )

        }



        // This navigates directly rather than through navigationEvents, so this step does not
        // depend on the view model's navigate.
        findNavController().safeNavigate(

            ActionOnlyNavDirections(R.id.action_birthdayWizardFragment_to_heightWizardFragment)

        )

    }



}
