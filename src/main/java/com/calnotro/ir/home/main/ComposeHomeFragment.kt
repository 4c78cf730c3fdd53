/*
 * Builds the home screen as a Compose view after setting up the window, status bar and navigation
 * bar, and supplies HomeRoute with callback objects that each take this fragment to navigate or
 * act on it.
 */
package com.calnotro.ir.home.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.home.workout.BaseHomeFragment
import app.setup.FragmentSetup
import composeview.ComposeViewFactory

class ComposeHomeFragment : BaseHomeFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Window setup comes before the status and navigation bars and before the view is
        // returned.
        FragmentSetup.setUpWindow(this)
        FragmentSetup.setUpStatusBar(this)
        FragmentSetup.setUpNavigationBar(this)
        return ComposeViewFactory.create(this) {
            val context = LocalContext.current
            // All callbacks but the last two are remembered with the fragment as key, so
            // recomposition reuses the same instances; the exit and finish actions are created
            // anew on each composition and take the composition's LocalContext.
            HomeRoute(
                onNavigateToDaldaDor = remember(this) { NavigateToDaldaDorAction(this) },
                onNavigateFirstDestination = remember(this) { NavigateFirstDestinationAction(this) },
                onTabSelected = remember(this) { TabSelectedHandler(this) },
                onIndexSelected = remember(this) { IndexSelectedHandler(this) },
                onWorkoutSelected = remember(this) { WorkoutClickHandler(this) },
                onOpenWizard = remember(this) { OpenWizardAction(this) },
                onOpenMoreWorkout = remember(this) { OpenLordeRelSheetAction(this) },
                onOpenPendingPage = remember(this) { OpenPendingPageAction(this) },
                onOpenQuanoTixSheet = remember(this) { OpenQuanoTixSheetAction(this) },
                onSelectQuavaRenTab = remember(this) { SelectDaldaDorTabAction(this) },
                onNavigateSecondDestination = remember(this) { NavigateSecondDestinationAction(this) },
                onOpenWeeklyEditBottomSheet = remember(this) { OpenWeeklyWorkoutSheetAction(this) },
                onExitApp = ShowExitToastAction(context, this),
                onFinishActivity = FinishActivityAction(context)
            )
        }
    }
}
