/*
 * Presents the training level choice as a wizard step built on an Epoxy list. createContentView
 * creates the list, and bindUserData then fills it through a TrainingLevelController given the
 * user's level and this fragment. Next moves on to the training-days-per-week step with no save
 * call in this class.
 */
package com.calnotro.ir.wizard.level

import aj.LevelWizardFragment
import aj.TrainingLevelController
import al.navController
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cg.UserData
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calnotro.ir.R
import l1.NavAction
import r.Ordinals
import ti.WizardMode

class TrainingLevelFragment : LevelWizardFragment() {

    private val titleRes = R.string.label_choose_your_training_level

    override fun getTitleRes() = titleRes
    /**
     * Six steps in the specialized workout wizard that also completes user data, three otherwise.
     */
    override fun getStepCount(wizardMode: WizardMode) =
        when (wizardMode) {
            WizardMode.SPECIALIZED_WORKOUT_WIZARD_WITH_COMPLETE_USER_DATA -> 6
            else -> 3
        }

    lateinit var ervTargets: EpoxyRecyclerView

    override fun bindUserData(user: UserData) {
        // Only a training level of exactly 1 disables the footer, and this method never re-enables
        // it.
        if (user.trainingLevel == 1) {
            binding().footerBinding.setIsEnabled(false)
        }
        val controller = TrainingLevelController(Ordinals.ordinalOf(user.trainingLevel), this)
        // Builds the list through the controller, so each bindUserData call supplies models from
        // the user's current level.
        ervTargets.withModels(controller)
    }

    override fun createContentView(): View {
        ervTargets = EpoxyRecyclerView(requireContext())
        ervTargets.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            topMargin = resources.getDimension(R.dimen._34sdp).toInt()
            marginEnd = resources.getDimension(R.dimen._14sdp).toInt()
            marginStart = resources.getDimension(R.dimen._14sdp).toInt()
        }
        ervTargets.layoutManager = LinearLayoutManager(requireContext())
        return ervTargets
    }

    override fun onNextClicked() {
        navController().navigate(NavAction(R.id.action_trainingLevelWizardFragment_to_trainingDaysPerWeekWizardFragment))
    }
}
