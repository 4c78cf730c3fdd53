/*
 * Training-days step: it lists the day choices starting from the user's current value and, on
 * next, passes the whole in-memory user to updateTrainingDays, which stores and syncs it. The
 * result comes back through three view-model channels observed here. trainingDaysState is true
 * while the update runs and false afterwards. uiEvents carries the review destination on success,
 * and the snackbar bound to userSettings shows the error message on failure.
 */
package com.calnotro.ir.wizard.daysperweek

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calnotro.ir.R
import com.calnotro.ir.designsystem.snackbar.bindToSnackBarManager
import data.TrainingDays
import data.UserData
import event.EventObserver
import kotlinx.coroutines.launch
import trainingdaysstep.BaseTargetFragment
import trainingdaysstep.TrainingDayEventHandler
import trainingdaysstep.TrainingDayStateHandler
import trainingdaysstep.TrainingDaysController
import wizardflow.WizardMode

class TrainingDayPerWeekFragment: BaseTargetFragment() {



    private lateinit var ervTargets: EpoxyRecyclerView

    private val titleRes = R.string.label_how_many_days_a_week_can_you_exercise





    override fun bindUser(user: UserData) {



        // With no answer yet, the next button starts disabled; nothing in this method enables it
        // again.
        if (user.trainingDays == TrainingDays.NOT_SET) {

            binding().nextButton.setEnable(false)

        }

        ervTargets.setControllerAndBuildModels(TrainingDaysController(user.trainingDays.value, fragment = this))

    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        bindToSnackBarManager(viewModel().userSettings)

        viewModel().uiEvents.observe(viewLifecycleOwner, EventObserver(TrainingDayEventHandler(fragment = this)))

        viewModel().trainingDaysState.observe(viewLifecycleOwner, TrainingDayStateHandler(fragment = this))

    }



    override fun getTitleRes(): Int = titleRes



    /**
     * Seven steps when the specialized workout wizard also completes the user's data, four in
     * every other mode.
     */
    override fun getStepCount(wizardMode: WizardMode): Int = if (wizardMode == WizardMode.SPECIALIZED_WORKOUT_WIZARD_WITH_COMPLETE_USER_DATA) 7 else 4





    override fun createContentView(): View {



        return EpoxyRecyclerView(requireContext()).also { recycler ->

            ervTargets = recycler

            recycler.layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, MATCH_PARENT).apply {

                topMargin = resources.getDimension(R.dimen._34sdp).toInt()

                marginEnd = resources.getDimension(R.dimen._14sdp).toInt()

                marginStart = resources.getDimension(R.dimen._14sdp).toInt()

            }

            recycler.layoutManager = LinearLayoutManager(requireContext())

        }



    }







    override fun onNextClicked() {



        viewModel().run {

            // The save is launched in the view model's scope, so it keeps running if this view is
            // destroyed. When the user is null, nothing is sent.
            user.value?.also { userData ->

                viewModelScope.launch {

                    updateTrainingDays(userData)

                }

            }

        }



    }



    companion object {

        const val DEFAULT_DAYS = 0

    }



}
