package app.home.workout

import com.calnotro.ir.home.main.HomeRoute
import com.calnotro.ir.home.main.NewHomeViewModel
import app.navigation2.NavDestination
import q0.Composer
import app.model.WorkoutType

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
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        HomeRoute(
            onRefresh = onRefresh,
            onBack = onBack,
            onWorkoutCategoryClick = onWorkoutCategoryClick,
            onLevelClick = onLevelClick,
            onNavigate = onNavigate,
            onChallengeClick = onChallengeClick,
            onPlanClick = onPlanClick,
            onLogClick = onLogClick,
            onSubscriptionClick = onSubscriptionClick,
            onWorkoutClick = onWorkoutClick,
            onSeeAllClick = onSeeAllClick,
            onProfileClick = onProfileClick,
            onSettingsClick = onSettingsClick,
            onLockedPlanClick = onLockedPlanClick,
            model = model,
            composer = composer,
            changed = xb.a_2.N(changedFlags or 1),
            changed1 = xb.a_2.N(changedFlags2),
            default = defaultFlags
        )
    }
}
