/*
 * Shows a four-row summary of the user's sexuality, birthdate, height and weight as a wizard step.
 * Each row hands its click to a choice or input listener bound to this fragment with an index.
 * bindUserData rebuilds the Epoxy rows from the given UserData into the list that
 * createContentView creates, so createContentView must run first. Navigation arrives two ways:
 * view model events observed for the view's lifetime, and NavigationEvent values passed to
 * navigateFromEvent, which converts them to directions first.
 */
package com.calnotro.ir.wizard.summery

import ab.navigate
import ab.navigateTo
import al.navController
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import b0.ContextResources
import bj.ChoiceClickListener
import bj.InputClickListener
import bj.SummaryWizardFragment
import cg.UserData
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calnotro.ir.R
import eg.NavigationEvent
import eg.NavigationEvents
import gc.EventObserver
import kd.UserDataFormatter
import l1.NavAction
import ti.WizardMode
import ti.WizardOptionModel

class SummeryUserDataWizardFragment : SummaryWizardFragment() {

    private val titleRes = R.string.label_complete_use_data

    override fun getTitleRes() = titleRes
    /**
     * Fixed at two whatever the wizard mode.
     */
    override fun getStepCount(wizardMode: WizardMode) = 2

    lateinit var ervSummeryUserData: EpoxyRecyclerView

    override fun bindUserData(user: UserData) {
        // Row ids 1 to 4 are fixed, which lets Epoxy match rows across rebuilds; changing them
        // makes it treat rows as new.
        ervSummeryUserData.withModels {
            add(
                WizardOptionModel()
                    .id(1L)
                    .title(getString(R.string.label_sexuality))
                    .icon(ContextResources.DrawableLoader.load(requireContext(), R.drawable.ic_gender))
                    .subtitle(UserDataFormatter.formatSexuality(requireContext(), user.sexuality))
                    .onClick(ChoiceClickListener(this@SummeryUserDataWizardFragment, 0))
                    .selected(false)
            )

            add(
                WizardOptionModel()
                    .id(2L)
                    .title(getString(R.string.label_birthdate))
                    .icon(ContextResources.DrawableLoader.load(requireContext(), R.drawable.ic_calendar))
                    .subtitle(UserDataFormatter.formatBirthdate(requireContext(), user.birthDate))
                    .onClick(InputClickListener(this@SummeryUserDataWizardFragment, 0))
                    .selected(false)
            )

            add(
                WizardOptionModel()
                    .id(3L)
                    .title(getString(R.string.label_height))
                    .icon(ContextResources.DrawableLoader.load(requireContext(), R.drawable.ic_height))
                    .subtitle(getString(R.string.format_height_centimeter, user.height))
                    .onClick(ChoiceClickListener(this@SummeryUserDataWizardFragment, 1))
                    .selected(false)
            )

            add(
                WizardOptionModel()
                    .id(4L)
                    .title(getString(R.string.label_weight))
                    .icon(ContextResources.DrawableLoader.load(requireContext(), R.drawable.ic_weight))
                    .subtitle(getString(R.string.format_weight_kilogram, user.weight))
                    .onClick(InputClickListener(this@SummeryUserDataWizardFragment, 1))
                    .selected(true)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().navigationEvents.observe(viewLifecycleOwner, EventObserver { directions ->
            navigate(navController(), directions)
        })
    }

    override fun createContentView(): View {
        ervSummeryUserData = EpoxyRecyclerView(requireContext())
        ervSummeryUserData.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            topMargin = resources.getDimension(R.dimen._34sdp).toInt()
            marginEnd = resources.getDimension(R.dimen._14sdp).toInt()
            marginStart = resources.getDimension(R.dimen._14sdp).toInt()
        }
        ervSummeryUserData.layoutManager = LinearLayoutManager(requireContext())
        return ervSummeryUserData
    }

    override fun onNextClicked() {
        // Next goes to the training level step regardless of wizard mode.
        navigate(navController(), NavAction(R.id.action_to_trainingLevelWizardFragment))
    }

    /**
     * Takes NavigationEvent values rather than the view model's stream, and routes them through
     * navigateTo instead of navigate.
     */
    fun navigateFromEvent(event: NavigationEvent) {
        navigateTo(navController(), NavigationEvents.toDirections(event))
    }
}
