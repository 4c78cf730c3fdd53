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
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.LocalServer

/** The app's start for a signed-in, unpaid user, up to the home with the bundle's workouts (the permission sheet closed). */
fun startAtHome(app: BaseApplication, mobile: String = "09120000000"): Pair<MainActivity, ComposeHomeFragment> {
    LocalServer.start()
    newProcessWorkManager(app)
    WorkerInitializer().create(app)
    runBlocking {
        signIn(app.component, mobile, "token-$mobile")
        app.component.userRepository.get().cancelCheckout(
            User2(1, mobile, "Sara", Gender.FEMALE, 165, 60, 0L, FitnessGoal.FAT_BURNING,
                TrainingLevel.BEGINNER, WorkoutFrequency.TOW_TO_THREE_TIMES),
        )
    }
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    val main = Robolectric.buildActivity(MainActivity::class.java, awaitMain { shadowOf(splash).nextStartedActivity })
        .setup().get()
    val home = awaitMain { main.current() as? ComposeHomeFragment }
    val homeViewModel = ViewModelProvider(home)[NewHomeViewModel::class.java]
    awaitMain { connectNetwork(app); (homeViewModel.uiState.value as? HomeUiState.Success)?.newestWorkouts?.takeIf { it.isNotEmpty() } }
    main.closePermissionSheet()
    return main to home
}

/** The screen or sheet on top of the main activity's navigation host. */
fun MainActivity.current(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.fragments.lastOrNull()
