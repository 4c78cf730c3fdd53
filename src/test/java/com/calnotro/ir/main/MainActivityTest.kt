package com.calnotro.ir.main

import android.view.View
import androidx.core.view.children
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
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
import com.calnotro.ir.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.calnotro.ir.workerjobs.initializers.WorkerInitializer
import stubs.LocalServer
import testing.connectNetwork
import testing.newProcessWorkManager
import testing.awaitMain
import testing.screenshot

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val component = app.component

    @Test
    fun startOpensTheHomeTabWithTheBottomBarOnTheFourTabs() {
        LocalServer.start()
        newProcessWorkManager(app)
        WorkerInitializer().create(app)
        runBlocking {
            val preferences = component.versionDataStore()
            preferences.dataStore.edit { it[preferences.tokenKey.value] = "token" }
            component.userRepository.get().cancelCheckout(
                User2(1, "09120000000", "Sara", Gender.FEMALE, 165, 60, 0L, FitnessGoal.FAT_BURNING,
                    TrainingLevel.BEGINNER, WorkoutFrequency.TOW_TO_THREE_TIMES),
            )
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitMain { shadowOf(splash).nextStartedActivity })
            .setup().get()

        val fragment = awaitMain {
            (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
                .childFragmentManager.fragments.firstOrNull() as? ComposeHomeFragment
        }
        val home = ViewModelProvider(fragment)[NewHomeViewModel::class.java]
        // the home waits for the start's app and data update (WorkManager, online) and then shows its sections
        val state = awaitMain { connectNetwork(app); home.uiState.value as? HomeUiState.Success }
        assertEquals(emptyList<Any>(), state.newestWorkouts)
        assertEquals(R.id.homeFragment, main.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, main.binding.bottomNavBar.visibility)
        assertEquals(
            listOf(R.id.homeFragment, R.id.specialized_plan_graph, R.id.reportFragment, R.id.composeprofileFragment),
            main.binding.bottomNavBar.menu.children.map { it.itemId }.toList(),
        )
        screenshot(main.window.decorView, "home")
    }
}
