/*
 * Holds the home screen's callbacks and view model so the composable content can be drawn later
 * with no arguments. Invoking it calls HomeRoute once and pairs each stored callback with a
 * HomeRoute parameter by order, not by matching names. For example, onRefresh becomes
 * onNavigateToDaldaDor and onSettingsClick becomes onExitApp.
 */
package app.home.workout

import com.calnotro.ir.home.main.HomeRoute
import com.calnotro.ir.home.main.NewHomeViewModel
import app.navigation2.NavDestination
import androidx.compose.runtime.Composable
import app.model.WorkoutCategory as WorkoutType

internal class HomeScreenContentLambda(
    private val onRefresh: () -> Unit,
    private val onBack: () -> Unit,
    private val onWorkoutCategoryClick: (WorkoutType) -> Unit,
    private val onLevelClick: (Int) -> Unit,
    private val onNavigate: (NavDestination) -> Unit,
    private val onChallengeClick: () -> Unit,
    private val onPlanClick: () -> Unit,
    private val onLogClick: () -> Unit,
    private val onSubscriptionClick: () -> Unit,
    private val onWorkoutClick: () -> Unit,
    private val onSeeAllClick: () -> Unit,
    private val onProfileClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onLockedPlanClick: () -> Unit,
    private val model: NewHomeViewModel,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int,
) {

    /**
     * The HomeRoute parameter name, not this class's field name, decides where each callback
     * fires. A change of behaviour must edit the pairing here, and two swapped callbacks of the
     * same type would still compile.
     */
    @Composable operator fun invoke() {
        HomeRoute(
            onNavigateToDaldaDor = onRefresh,
            onNavigateFirstDestination = onBack,
            onTabSelected = onWorkoutCategoryClick,
            onIndexSelected = onLevelClick,
            onWorkoutSelected = onNavigate,
            onOpenWizard = onChallengeClick,
            onOpenMoreWorkout = onPlanClick,
            onOpenPendingPage = onLogClick,
            onOpenQuanoTixSheet = onSubscriptionClick,
            onSelectQuavaRenTab = onWorkoutClick,
            onNavigateSecondDestination = onSeeAllClick,
            onOpenWeeklyEditBottomSheet = onProfileClick,
            onExitApp = onSettingsClick,
            onFinishActivity = onLockedPlanClick,
            viewModel = model,
        )
    }
}
