/*
 * Shows the specialized-plan questionnaire in a Compose view and turns the questionnaire's
 * one-shot actions into navigation. The fragment sets up the window and system bars, then renders
 * the stateful SpecializedWizardScreen. That screen collects the view model's uiState, runs each
 * pending WizardAction in a LaunchedEffect and clears it afterwards. It also works out whether
 * Next is enabled and feeds the stateless overload, which draws a WizardPage with ProfileContent
 * as its answer area. Nothing is drawn while uiState is null. The isFromReport and isFromBegin
 * arguments, read from the saved state handle, hide Skip and decide where closing leads.
 */
package com.calnotro.ir.feature.wizard.specialized.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import composeview.ComposeViewFactory.create as createComposeView
import app.deeplink.DeepLink
import app.deeplink.ProfileRoute
import app.deeplink.DaldaDorRoute
import app.setup.FragmentSetup
import app.helpers.SharedHelpers
import app.home.workout.BaseHomeFragment as InjectableFragment
import com.calnotro.ir.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize as c
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.foundation.layout.ColumnScope as t_2
import app.model.FitnessGoal
import app.model.Gender
import app.model.TrainingLevel
import app.model.WorkoutFrequency
import components.WizardPage
import profile.ProfileContent
import utils.defaultBirthDate
import app.injection.WizardStep as SpecializedQuestionType

/**
 * Hilt entry point, so the view model behind SpecializedWizardScreen can be supplied by the
 * hiltViewModel default.
 */
@AndroidEntryPoint
class SpecializedWizardFragment : InjectableFragment() {
    /**
     * Window, status bar and navigation bar are set up before the Compose view is built and
     * returned as the fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FragmentSetup.setUpWindow(this)
        FragmentSetup.setUpStatusBar(this)
        FragmentSetup.setUpNavigationBar(this)
        // The callbacks passed here turn screen actions into navigation. Each profile bottom sheet
        // opens through SharedHelpers.navigateToUri with its ProfileRoute deep link.
        return createComposeView(this) { 
            SpecializedWizardScreen(
                onCloseWizard = { goToBeginPage -> 
                    if (goToBeginPage) {
                        // Going home navigates by URI and pops wizard_graph inclusively without
                        // saving its state, so Back from home cannot return into the wizard.
                        findNavController().navigate(
                            "https://links.fitness.example/home".toUri(),
                            NavOptions.Builder()
                                .setPopUpTo(R.id.wizard_graph, true, false)
                                .build()
                        )
                    } else {
                        // When not going home, only this destination is popped, returning to
                        // whatever opened the wizard.
                        findNavController().popBackStack()
                    }
                 },
                navigateToReviewDaldaDor = {
                    findNavController().navigate(DeepLink.create(DaldaDorRoute.SpecializedWorkoutReviewRoute))
                },
                navigateToGenderBottomSheet = { 
                    SharedHelpers.navigateToUri(
                        findNavController(),
                        DeepLink.create(ProfileRoute.GenderRoute)
                    )
                },
                navigateToBirthdayBottomSheet = { 
                    SharedHelpers.navigateToUri(
                        findNavController(),
                        DeepLink.create(ProfileRoute.BirthdayRoute)
                    )
                },
                navigateToHeightBottomSheet = { 
                    SharedHelpers.navigateToUri(
                        findNavController(),
                        DeepLink.create(ProfileRoute.HeightRoute)
                    )
                },
                navigateToWeightBottomSheet = {
                    SharedHelpers.navigateToUri(
                        findNavController(),
                        DeepLink.create(ProfileRoute.WeightRoute)
                    )
                },
            )
        }
    }
}

/**
 * Stateless overload that fills the whole page. index is (1-based position, total count), and
 * confirming the close dialog calls onCloseWizard.
 */
@Composable
fun SpecializedWizardScreen(
    question: String,
    index: Pair<Int, Int>,
    isNextEnabled: Boolean,
    showSkip: Boolean,
    isLoading: Boolean,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit,
    onCloseWizard: () -> Unit,
    answer: @Composable t_2.() -> Unit
) {
    // The answer slot is re-invoked with WizardPage's ColumnScope receiver, so the caller's
    // content can use column modifiers.
    WizardPage(
        modifier = Modifier.c(1f),
        question = question,
        index = index,
        answer = {
            answer(this)
        },
        nextText = stringResource(R.string.label_next),
        backText = stringResource(R.string.label_return),
        onNextClick = onNextClick,
        onBackClick = onBackClick,
        isNextEnabled = isNextEnabled,
        isLoading = isLoading,
        showSkip = showSkip,
        closeDialogText = stringResource(R.string.msg_are_you_sure_close_specialized_plan),
        closeDialogButtonText = stringResource(R.string.label_exit_specialized_plan),
        closeDialogConfirmClick = onCloseWizard
    )
}

/**
 * Stateful overload that reads the view model and maps its actions onto the given navigation
 * callbacks.
 */
@Composable
fun SpecializedWizardScreen(
    onCloseWizard: (backToHome: Boolean) -> Unit,
    navigateToReviewDaldaDor: () -> Unit,
    navigateToGenderBottomSheet: () -> Unit,
    navigateToBirthdayBottomSheet: () -> Unit,
    navigateToHeightBottomSheet: () -> Unit,
    navigateToWeightBottomSheet: () -> Unit,
    model: SpecializedWizardViewModel = hiltViewModel()
) {
    // uiState is null until a user is loaded and the question list is non-empty, and nothing is
    // composed until then. Back presses go to onPreviousCLick instead of the system back.
    model.uiState.collectAsStateWithLifecycle().value?.let { state ->
        BackHandler(enabled = true, onBack = model::onPreviousCLick)
        // Keying on state.action restarts the effect each time a different action arrives. Actions
        // equal to the previous one do not restart it.
        LaunchedEffect(key1 = state.action) {
            state.action?.let { action ->
                when (action) {
                    is WizardAction.NavigateBack -> onCloseWizard(action.isBackToHome)
                    WizardAction.BackAction -> navigateToReviewDaldaDor()
                    // CloseAction, FinishAction, RetryAction and SkipAction open the birthday,
                    // weight, height and gender sheets respectively.
                    WizardAction.CloseAction -> navigateToBirthdayBottomSheet()
                    WizardAction.FinishAction -> navigateToWeightBottomSheet()
                    // SubmitAction always closes with false, which pops the wizard instead of
                    // going home.
                    WizardAction.SubmitAction -> onCloseWizard(false)
                    WizardAction.RetryAction -> navigateToHeightBottomSheet()
                    WizardAction.SkipAction -> navigateToGenderBottomSheet()
                }

                // Cleared after dispatch so the handled action is not kept in state.
                model.resetWizardAction()
            }
        }
        // currentQuestion indexes into questions. For example, index 2 of 7 questions shows that
        // step's label with the position pair (3, 7).
        val question = stringResource(state.questions[state.currentQuestion].labelRes)
        val index = Pair((state.currentQuestion + 1), state.questions.size)
        // Next is enabled once the current question has an answer other than its default.
        val isNextEnable = model.uiState.value?.let {
            // This reads model.uiState.value and pageIndex directly rather than the collected
            // state. If uiState.value is null, Next falls back to disabled.
            when (it.questions[model.pageIndex.value]) {
                SpecializedQuestionType.GENDER -> it.userGender != Gender.NOT_SET
                SpecializedQuestionType.LEVEL -> it.userLevel != TrainingLevel.NOT_SET
                SpecializedQuestionType.BIRTHDAY -> it.userBirthday != defaultBirthDate()
                // Height 160 and weight 75 are treated as the untouched values, so choosing
                // exactly 160 cm or 75 kg keeps Next disabled.
                SpecializedQuestionType.HEIGHT -> it.userHeight != 160
                SpecializedQuestionType.WEIGHT -> it.userWeight != 75
                SpecializedQuestionType.TARGET -> it.userGoal != FitnessGoal.NOT_SET
                SpecializedQuestionType.DAYSPERWEEK -> it.userTrainingPerWeek != WorkoutFrequency.NOT_SET
                // The summary step has nothing to answer, so Next is always enabled there.
                SpecializedQuestionType.SUMMARY -> true
            }
        } ?: false
        // Skip is hidden when the wizard was opened from a report. Confirming close passes
        // isFromBegin, so a wizard started from the begin flow exits to home.
        SpecializedWizardScreen(
            question = question,
            index = index,
            isNextEnabled = isNextEnable,
            showSkip = SpecializedWizardFragmentArgs.fromSavedStateHandle(
                model.savedStateHandle
            ).isFromReport.not(),
            isLoading = state.isButtonLoading,
            onNextClick = model::onNextClick,
            onBackClick = model::onPreviousCLick,
            onCloseWizard = {
                onCloseWizard(
                    SpecializedWizardFragmentArgs.fromSavedStateHandle(
                        model.savedStateHandle
                    ).isFromBegin
                )
            }
        ) {
            // ProfileContent receives the whole state and routes every edit back to the matching
            // view-model handler.
            ProfileContent(
                profileArgs = state,
                onWeightChange = model::onWeightChange,
                onLevelClick = model::onLevelClick,
                onGenderClick = model::onGenderClick,
                onUserGoalClick = model::onUserGoalClick,
                onWorkoutPerWeekClick = model::onWorkoutDayPeerWeekClick,
                onHeightChange = model::onHeightChange,
                onUserBirthdayChange = model::onUserBirthdayChange,
                onPersonalInformationClick = model::onPersonalInformationClick
            )
        }
    }
}
