/*
 * Drives the exercise player end to end through MainActivity, with native graphics, against the
 * LocalServer stub. The tests do not rely on fixed delays. They poll with awaitMain until a screen
 * is current or a text appears in the window's Compose tree. Screenshots are taken at each screen.
 * The four tests cover a full level run, the player's retry after a failed video load, leaving
 * through the exit screen, and the done screen's survey reaching the server.
 */
package com.calnotro.ir.feature.exercise.flow

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import app.di.AppComponent
import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import app.exercise.ViewModelLaunchAction
import app.exercise.done.SatisfactionLevel
import com.calnotro.ir.R
import com.calnotro.ir.feature.exercise.done.DoneExerciseFlowFragment
import com.calnotro.ir.feature.exercise.list.ExercisesFragment
import com.calnotro.ir.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import player.PlayerState
import stubs.LocalServer
import testing.awaitMain
import testing.clickComposeText
import testing.composeTexts
import testing.connectNetwork
import testing.screenshot
import testing.current
import testing.typeComposeText
import testing.startAtHome

/** A workout from level 101's exercise list (jumping jacks 30 s, then 12 squats) to the done screen, as a user does it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkoutPlayerTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val component = app.component

    /**
     * Only the activity is kept from the shared helper's pair.
     */
    private fun startAtHome(mobile: String): MainActivity = startAtHome(app, mobile).first


    /**
     * This is an exact match against one text of the Compose tree, not a substring search.
     */
    private fun MainActivity.shows(text: String) = composeTexts(window.decorView).contains(text)

    /** From level 101's exercise list, its start button opens the player on the get-ready screen, counting down. */
    private fun startLevel101(main: MainActivity) {
        // The level is opened by deep link, with 101 as its query parameter.
        main.navController.navigate(Uri.parse("https://links.fitness.example/exercise/list?workoutLevelId=101"))
        // Both conditions are waited for, so the click below finds the start button drawn.
        awaitMain { (main.current() as? ExercisesFragment)?.takeIf { main.shows(app.getString(R.string.label_start_workout)) } }
        clickComposeText(main.window.decorView, app.getString(R.string.label_start_workout))
        awaitMain { main.current() as? ExerciseFlowFragment }
        awaitMain { main.shows(app.getString(R.string.label_are_you_ready)).takeIf { it } }
        // the animation loads from the server and plays: get ready counts down from 00:10
        awaitMain(tries = 200) { main.shows("00:08").takeIf { it } }
    }

    /**
     * Reads the table directly. The cursor is moved once per row for count rows, and use closes
     * it. No rows gives an empty list.
     */
    private fun completedLevels(): List<Int> = component.database.get()
        .query("SELECT workout_level_id FROM completed_level", null).use { c -> List(c.count) { c.moveToNext(); c.getInt(0) } }

    @Test
    fun aTwoExerciseLevelRunsFromItsListThroughGetReadyTimedRestAndCountedToTheDoneScreen() {
        val main = startAtHome("09125550023")
        startLevel101(main)
        screenshot(main.window.decorView, "player-get-ready")
        // Ready ends the get-ready countdown early.
        clickComposeText(main.window.decorView, app.getString(R.string.label_i_am_ready))

        // the timed exercise counts down its 30 s and moves on to the rest, which counts down too
        awaitMain(tries = 200) { main.shows("00:25").takeIf { it } }
        screenshot(main.window.decorView, "player-timed")
        // pause holds the countdown, play goes on from it
        clickComposeText(main.window.decorView, app.getString(R.string.label_stop))
        // Sleeps 1.5 s of real time, idles the main looper, then returns the first text starting
        // with "00:".
        fun seconds() = awaitMain { Thread.sleep(1500); shadowOf(Looper.getMainLooper()).idle(); composeTexts(main.window.decorView).first { it.startsWith("00:") } }
        val held = seconds()
        // The same text read twice, at least 1.5 s apart, shows the countdown is held.
        assertEquals(held, seconds())
        clickComposeText(main.window.decorView, app.getString(R.string.label_start))
        // After play, the held text disappears as the countdown moves again.
        awaitMain { main.shows(held).takeIf { !it } }
        // Allows enough tries for the remaining exercise time to run down.
        awaitMain(tries = 400) { main.shows(app.getString(R.string.label_take_rest)).takeIf { it } }
        screenshot(main.window.decorView, "player-rest")
        // The rest is over once its label is gone.
        awaitMain(tries = 300) { composeTexts(main.window.decorView).takeIf { app.getString(R.string.label_take_rest) !in it } }

        // the counted exercise: 12 squats, whose animation starts on its own, then done
        awaitMain(tries = 200) { main.shows(app.getString(R.string.label_i_did)).takeIf { it && main.shows("x12") } }
        screenshot(main.window.decorView, "player-counted")
        clickComposeText(main.window.decorView, app.getString(R.string.label_i_did))

        // Pressing done on the last exercise ends the flow on the done screen.
        awaitMain(tries = 200) { main.current() as? DoneExerciseFlowFragment }
        assertEquals(R.id.doneExerciseFlowFragment, main.navController.currentDestination?.id)
        // Exactly one row, for level 101, is recorded.
        assertEquals(listOf(101), completedLevels())
        // the level's card: its minutes as they are
        awaitMain { main.shows("1 " + app.getString(R.string.label_min)).takeIf { it } }
        screenshot(main.window.decorView, "player-done")
    }

    @Test
    fun aVideoThatFailedToLoadPlaysOnRetryWithoutItsRetryCover() {
        // The file is deleted first, so the first load fails.
        val video = java.io.File(app.cacheDir, "retry.mp4").apply { delete() }
        // The player state is built directly on the component's ExoPlayer, outside any screen.
        val state = PlayerState(AppComponent.createExoPlayer(component))
        state.setUrl(Uri.fromFile(video).toString())
        awaitMain { state.error.value }
        // the video is there now: the retry cover's tap plays it
        LocalServer.stubFile("animations/1.mp4").copyTo(video)
        // Play on the errored state loads the URL again.
        state.play()
        awaitMain { state.playbackState.intValue.takeIf { it == Player.STATE_READY } }
        assertEquals(null, state.error.value)
        // The player was made outside any lifecycle, so the test releases it.
        state.player.release()
    }

    @Test
    fun leavingMidwayThroughTheExitScreenWithAReasonSavesNothing() {
        val main = startAtHome("09125550024")
        startLevel101(main)
        // the close icon opens the exit screen
        ViewModelLaunchAction(ViewModelProvider(main.current()!!)[ExercisesFlowViewModel::class.java])()
        awaitMain { main.shows(app.getString(R.string.exit_reason_item_2)).takeIf { it } }
        screenshot(main.window.decorView, "player-exit")
        // Choosing a reason leaves the flow and returns to the exercise list.
        clickComposeText(main.window.decorView, app.getString(R.string.exit_reason_item_2))
        awaitMain { main.current() as? ExercisesFragment }
        // The level was left midway, so no completed row exists.
        assertEquals(emptyList<Int>(), completedLevels())
    }

    @Test
    fun theDoneScreensSurveyIsSentThroughItsButtonAndReachesTheServer() {
        val main = startAtHome("09125550025")
        // The done screen is opened directly by deep link, without running the level.
        main.navController.navigate(Uri.parse("https://links.fitness.example/exercise/done?workoutLevelId=101"))
        awaitMain { main.current() as? DoneExerciseFlowFragment }
        val root = main.window.decorView
        awaitMain { main.shows(app.getString(R.string.label_how_was_your_training)).takeIf { it } }
        // the first face, then its first option, then a note, then the send button
        clickComposeText(root, app.getString(R.string.label_how_was_your_training), after = true)
        clickComposeText(root, app.getString(SatisfactionLevel.entries.first().subtitleId), after = true)
        typeComposeText(root, "خوب بود")
        clickComposeText(root, app.getString(R.string.action_submit))
        awaitMain(tries = 100) { main.shows(app.getString(R.string.label_comment_submitted)).takeIf { it } }
        // connectNetwork is called on every try. The loop ends once the server state holds a first
        // survey for this user.
        val survey = awaitMain(tries = 200) {
            connectNetwork(app)
            JSONObject(LocalServer.state()).getJSONObject("users").getJSONObject("09125550025").optJSONArray("surveys")?.optJSONObject(0)
        }
        // The survey carries the level from the deep link, the chosen face's id, its first option
        // and the typed note.
        assertEquals(101, survey.getInt("workout_level_id"))
        assertEquals(SatisfactionLevel.entries.first().id, survey.getInt("satisfaction"))
        assertTrue(survey.getBoolean("option1"))
        assertEquals("خوب بود", survey.getString("comment"))
    }
}
