/*
 * Drives MainActivity through several starts to check the home tab, the bottom bar and the
 * notification-permission sheet that opens over home. The first start waits for home's data,
 * checks and closes the sheet, and confirms that the four tabs appear in order. Later starts reuse
 * the first start's intent. They tap "don't show again" on the sheet, wait until the data store
 * has saved that choice, then check that the next start stays on home. The order matters: each
 * wait on the data store makes sure a start's writes have landed before the next start reads them.
 */
package com.calnotro.ir.main

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import com.calnotro.ir.R
import com.calnotro.ir.home.main.ComposeHomeFragment
import com.calnotro.ir.home.main.HomeUiState
import com.calnotro.ir.home.main.NewHomeViewModel
import com.calnotro.ir.home.quanotix.QuanoTixBottomSheet
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.connectNetwork
import testing.awaitMain
import testing.screenshot
import testing.startMain
import testing.current

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val component = app.component

    @Test
    fun startOpensTheHomeTabWithTheBottomBarOnTheFourTabs() {
        // The start's intent is kept so that later starts launch the activity the same way.
        val main = startMain(app, "09120000000", "main-token")
        val mainIntent = main.intent

        val fragment = awaitMain { main.current() as? ComposeHomeFragment }
        // ViewModelProvider on the fragment reads the fragment's ViewModelStore, so it returns the
        // instance the fragment already holds, not a new one.
        val home = ViewModelProvider(fragment)[NewHomeViewModel::class.java]
        // the home waits for the start's app and data update (WorkManager, online), then lists the bundle's workouts
        awaitMain { connectNetwork(app); (home.uiState.value as? HomeUiState.Success)?.newestWorkouts?.takeIf { it.isNotEmpty() } }
        // first launch: the notification-permission sheet opens over home, without "don't show again"
        var sheet = awaitSheet(main)
        // The previous entry being home shows that the sheet was pushed over home and did not
        // replace it.
        assertEquals(R.id.homeFragment, main.navController.previousBackStackEntry?.destination?.id)
        assertEquals(View.GONE, sheet.viewOf(R.id.btn_do_not_show_again).visibility)
        // above its button it shows its picture, title and message
        listOf(R.id.iv_grip, R.id.iv_notify, R.id.tv_permission_title).forEach { assertEquals(View.VISIBLE, sheet.viewOf(it).visibility) }
        assertEquals(app.getString(R.string.label_permission_message_quanotix), (sheet.viewOf(R.id.tv_permission_message) as TextView).text.toString())
        sheet.viewOf(R.id.btn_activation).performClick()
        // Robolectric records the last permission request, so the click is shown to ask for
        // exactly the notification permission and nothing more.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        sheet.viewOf(R.id.iv_close).performClick()
        // Closing the sheet must bring home back as the current destination before the bottom bar
        // is checked.
        awaitMain { main.navController.currentDestination?.takeIf { it.id == R.id.homeFragment } }
        assertEquals(View.VISIBLE, main.binding.bottomNavBar.visibility)
        // Both the order and the count of tabs are fixed here, so adding, removing or reordering a
        // menu item fails this check.
        assertEquals(
            listOf(R.id.homeFragment, R.id.specialized_plan_graph, R.id.reportFragment, R.id.composeprofileFragment),
            main.binding.bottomNavBar.menu.children.map { it.itemId }.toList(),
        )
        screenshot(main.window.decorView, "home")

        // launch 3 offers "don't show again", which snoozes the sheet: the next start opens none
        Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup()
        awaitSheet(Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()).also { sheet = it }
        // The test waits until the button is visible on this start, then clicks it.
        awaitMain { sheet.viewOf(R.id.btn_do_not_show_again).takeIf { it.visibility == View.VISIBLE } }
            .performClick()
        // The test waits until the data store has saved the snooze; otherwise the next start could
        // read the choice from before the click.
        awaitMain { runBlocking { component.quanoTixDataStore.get().data.first() }.takeIf { it.doNotShowAgain } }
        val next = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        // The test waits until the store holds the counter that this start leaves after the
        // snooze, so the check below runs after the start has updated it.
        awaitMain { runBlocking { component.quanoTixDataStore.get().data.first() }.takeIf { it.launchCounter == -19 } }
        // Waiting for home to reach Success gives the start time to open a sheet if it were going
        // to.
        awaitMain { (homeViewModel(next).uiState.value as? HomeUiState.Success) }
        // Idling the main looper runs any navigation still posted, so a late sheet would show up
        // as the current destination.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeFragment, next.navController.currentDestination?.id)
    }

    private fun homeViewModel(main: MainActivity) = ViewModelProvider(homeFragment(main))[NewHomeViewModel::class.java]

    private fun homeFragment(main: MainActivity) = awaitMain { main.current() as? ComposeHomeFragment }

    /**
     * The `!!` turns an id that is missing from the sheet's layout into an immediate failure.
     */
    private fun QuanoTixBottomSheet.viewOf(id: Int): View = requireView().findViewById(id)!!

    private fun awaitSheet(main: MainActivity) = awaitMain { main.current() as? QuanoTixBottomSheet }
}
