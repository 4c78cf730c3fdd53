package testing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.di.BaseApplication
import app.model.FitnessGoal
import app.model.Gender
import app.model.TrainingLevel
import app.model.User2
import app.model.WorkoutFrequency
import com.calnotro.ir.R
import com.calnotro.ir.home.main.ComposeHomeFragment
import com.calnotro.ir.home.main.HomeUiState
import com.calnotro.ir.home.main.NewHomeViewModel
import com.calnotro.ir.main.MainActivity
import com.calnotro.ir.splash.SplashActivity
import com.calnotro.ir.workerjobs.initializers.WorkerInitializer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.LocalServer

/** The local user that the login keeps: a female beginner who burns fat. */
fun localUser(mobile: String, name: String = "Sara", height: Int = 165, weight: Int = 60, birthday: Long = 0L) =
    User2(1, mobile, name, Gender.FEMALE, height, weight, birthday, FitnessGoal.FAT_BURNING,
        TrainingLevel.BEGINNER, WorkoutFrequency.TOW_TO_THREE_TIMES)

/** The app's start for a signed-in, unpaid user with [user] kept locally, up to the main activity (before its permission sheet). */
fun startMain(app: BaseApplication, mobile: String, token: String = "token-$mobile", user: User2 = localUser(mobile)): MainActivity {
    LocalServer.start()
    newProcessWorkManager(app)
    WorkerInitializer().create(app)
    signIn(app.component, mobile, token, user)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    return Robolectric.buildActivity(MainActivity::class.java, awaitMain { shadowOf(splash).nextStartedActivity }).setup().get()
}

/** The app's start for a signed-in, unpaid user, up to the home with the bundle's workouts (the permission sheet closed). */
fun startAtHome(app: BaseApplication, mobile: String = "09120000000"): Pair<MainActivity, ComposeHomeFragment> {
    val main = startMain(app, mobile)
    val home = awaitMain { main.current() as? ComposeHomeFragment }
    val homeViewModel = ViewModelProvider(home)[NewHomeViewModel::class.java]
    awaitMain { connectNetwork(app); (homeViewModel.uiState.value as? HomeUiState.Success)?.newestWorkouts?.takeIf { it.isNotEmpty() } }
    main.closePermissionSheet()
    return main to home
}

/** The screen or sheet of the navigation's current destination, once it is shown (not the fragment list's order). */
fun MainActivity.current(): Fragment? = navController.currentBackStackEntry?.let { entry ->
    (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.findFragmentByTag(entry.id)
}?.takeIf { it.isResumed }
