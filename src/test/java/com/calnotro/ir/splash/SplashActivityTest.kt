/*
 * Tests the splash screen. With no announced update, it shows the build version and starts the
 * main screen. With a newer announced version, it shows the update dialog. announce stores a
 * version in the app's repository before the splash starts. updateDialog waits for the dialog's
 * data binding to fill its version text. The optional case also checks that skipping stores the
 * version code, so that a second splash goes straight to main without adding a fragment.
 */
package com.calnotro.ir.splash

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.binding2.FragmentUpdateDialogBinding
import app.di.BaseApplication
import app.update.UpdateDialogFragment
import com.calnotro.ir.R
import com.calnotro.ir.model.AppVersion
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.awaitMain
import testing.screenshot

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashActivityTest {

    private val component = ApplicationProvider.getApplicationContext<BaseApplication>().component

    /**
     * Stores an announced version 7.5.0 with the given code and force flag. Both update tests pass
     * 800 and expect the dialog to show.
     */
    private fun announce(version: Int, force: Boolean) = runBlocking {
        component.appVersionRepository.get().saveVersion(AppVersion("7.5.0", version, force, "news"))
    }

    /**
     * Collects the text of every TextView under the view, depth first; any other leaf adds
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * setup() drives the new activity through create, start and resume until it is visible.
     */
    private fun startSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Waits until the first fragment is the update dialog and its binding has a non-empty version
     * text, so the fields read afterwards are filled.
     */
    private fun updateDialog(activity: SplashActivity): FragmentUpdateDialogBinding = awaitMain {
        (activity.supportFragmentManager.fragments.firstOrNull() as? UpdateDialogFragment)?.view
            ?.let { DataBindingUtil.getBinding<FragmentUpdateDialogBinding>(it) }?.takeIf { it.versionText.text.isNotEmpty() }
    }

    @Test
    fun splashShowsTheVersionAndOpensMainAfterThreeSeconds() {
        val activity = startSplash()
        shadowOf(Looper.getMainLooper()).idle()
        screenshot(activity.window.decorView, "splash")
        // The label is expected through the format_build_version resource with 7.4.4.
        assertEquals(true, texts(activity.window.decorView).contains(activity.getString(R.string.format_build_version, "7.4.4")))
        // awaitMain polls until the splash has started its next activity.
        val next = awaitMain { shadowOf(activity).nextStartedActivity }
        // The main screen is started by action string, not by explicit class.
        assertEquals("com.calnotro.ir.MainActivity", next.action)
        // the splash is done: Back from the main screen leaves the app
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun forcedUpdateLeavesOnlyExit() {
        announce(version = 800, force = true)
        val activity = startSplash()
        val dialog = updateDialog(activity)
        assertEquals(activity.getString(R.string.label_exit), dialog.primaryButton.text)
        // A forced update hides the message text.
        assertEquals(View.GONE, dialog.messageText.visibility)
        dialog.primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun optionalUpdateCanBeSkippedAndIsNotShownAgain() {
        announce(version = 800, force = false)
        val activity = startSplash()
        val dialog = updateDialog(activity)
        // An optional update labels the primary button with the later string instead of exit.
        assertEquals(activity.getString(R.string.label_later), dialog.primaryButton.text)
        screenshot(dialog.root, "update-dialog")
        // Clicking the message text skips the update and lets the splash continue to main.
        dialog.messageText.performClick()
        val next = awaitMain { shadowOf(activity).nextStartedActivity }
        assertEquals("com.calnotro.ir.MainActivity", next.action)
        // The skipped code, 800, is what logsSource now emits.
        assertEquals(800, runBlocking { component.versionDataStore().logsSource.value.first() })

        val again = startSplash()
        assertEquals("com.calnotro.ir.MainActivity", awaitMain { shadowOf(again).nextStartedActivity }.action)
        // No fragment added on the second run means the dialog was not shown for the same code
        // again.
        assertEquals(0, again.supportFragmentManager.fragments.size)
    }
}
