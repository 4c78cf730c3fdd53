/*
 * Checks that every deep link the app builds or accepts opens the right screen with the right
 * arguments, and that a locked workout's link opens no screen when another app sends it. The links
 * list pairs each URI with a destination id and the arguments it should carry. Some URIs come from
 * route objects and some are written out, across several hosts. The first test goes through the
 * list in order from one home start, popping back to home after each link so the next one starts
 * from the same place. The second test asks the system to resolve an outside browsable intent.
 */
package com.calnotro.ir.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.test.core.app.ApplicationProvider
import app.deeplink.AuthRoute
import app.deeplink.CongratulationRoute
import app.deeplink.DaldaDorRoute
import app.deeplink.ExerciseRoute
import app.deeplink.LevelRoute
import app.deeplink.ProfileRoute
import app.deeplink.SubscriptionRoute
import app.deeplink.WizardRoute
import app.di.BaseApplication
import com.calnotro.ir.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.awaitMain
import testing.startAtHome

/**
 * Robolectric runs the activity and the navigation graph on the JVM, and native graphics mode lets
 * real views measure and draw.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeepLinksTest {

    /**
     * The cast to BaseApplication fails if the test application is any other class, and
     * app.component depends on that cast.
     */
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    /** Each link that the code builds, with the destination it names and the arguments it carries. */
    private val links: List<Triple<Uri, Int, Map<String, Any>>> = listOf(
        Triple("https://links.fitness.example/home".toUri(), R.id.homeFragment, mapOf()),
        Triple(AuthRoute.PhoneNumberRoute.toUri(), R.id.fragment_phoneNumber_authentication, mapOf()),
        Triple(AuthRoute.UserNameRoute.toUri(), R.id.fragment_userName, mapOf()),
        Triple(ExerciseRoute.ExerciseListRoute(101).toUri(), R.id.exercisesFragment, mapOf("workoutLevelId" to 101)),
        Triple("https://app.workouts.example/exercise/list?workoutLevelId=101".toUri(), R.id.exercisesFragment, mapOf("workoutLevelId" to 101)),
        Triple("https://app.fitness.example/exercise/list?workoutLevelId=101".toUri(), R.id.exercisesFragment, mapOf("workoutLevelId" to 101)),
        Triple(ExerciseRoute.ExerciseSearchRoute.toUri(), R.id.searchExercisesFragment, mapOf()),
        Triple("https://links.fitness.example/exercise/flow?workoutLevelId=101".toUri(), R.id.exerciseFlowFragment, mapOf("workoutLevelId" to 101)),
        Triple("https://links.fitness.example/exercise/done?workoutLevelId=101".toUri(), R.id.doneExerciseFlowFragment, mapOf("workoutLevelId" to 101)),
        Triple(LevelRoute.LevelTypeRoute(1).toUri(), R.id.levelTypesBottomSheetFragment, mapOf("workoutId" to 1)),
        Triple(LevelRoute.ChallengeRoute(2).toUri(), R.id.challengeLevelDayFragment, mapOf("workoutId" to 2)),
        Triple("https://links.fitness.example/level/specialized?workoutId=3".toUri(), R.id.specializedLevelDayFragment, mapOf("workoutId" to 3)),
        Triple("https://links.fitness.example/daldaDor/lockedBottomSheet?workotId=3".toUri(), R.id.quavaRenLockBottomSheetFragment, mapOf("workotId" to 3)),
        Triple(WizardRoute.SpecializedWizardRoute.toUri(), R.id.specializedWizardFragment, mapOf("isFromReport" to false)),
        Triple(DaldaDorRoute.SpecializedWorkoutReviewRoute.toUri(), R.id.specializedWorkoutPreviewFragment, mapOf()),
        Triple(DaldaDorRoute.PreparationRoute("plan-token").toUri(), R.id.specializedWorkoutPreparationFragment, mapOf("token" to "plan-token")),
        Triple(CongratulationRoute.SpecializedWorkoutRoute.toUri(), R.id.congratulationDoneSpecializedWorkoutDialog, mapOf()),
        Triple(ProfileRoute.GenderRoute.toUri(), R.id.genderBottomSheet, mapOf()),
        Triple(ProfileRoute.HeightRoute.toUri(), R.id.heightBottomSheetDialogFragment, mapOf()),
        Triple(ProfileRoute.BirthdayRoute.toUri(), R.id.birthdayBottomSheetDialogFragment, mapOf()),
        Triple(ProfileRoute.WeightRoute.toUri(), R.id.weightBottomSheetDialogFragment, mapOf()),
        Triple("https://links.fitness.example/contactUs?contactUsTypeIndex=1".toUri(), R.id.contactUsBottomSheet, mapOf("contactUsTypeIndex" to 1)),
        Triple("https://links.fitness.example/profile/reminder".toUri(), R.id.reminderFragment, mapOf()),
        Triple(SubscriptionRoute.SubscriptionStatusRoute.toUri(), R.id.subscriptionStatusFragment, mapOf()),
        Triple(SubscriptionRoute.PurchaseRoute.toUri(), R.id.shopProductFragment, mapOf()),
        Triple(SubscriptionRoute.FinalizationRoute("[]").toUri(), R.id.finalizationPaymentFragment, mapOf("paymentReceipts" to "[]")),
        Triple("https://links.fitness.example/consultation".toUri(), R.id.consultationBottomSheet, mapOf()),
        Triple("https://www.fitness.example/wizard".toUri(), R.id.beginWizardFragment, mapOf()),
        Triple(CongratulationRoute.TaldeVexRoute.toUri(), R.id.congratulationDoneToTaldeVexBottomSheet, mapOf()),
        Triple("https://www.fitness.example/pending".toUri(), R.id.pendingAllocationProductsBottomSheet, mapOf()),
        Triple("https://links.fitness.example/webView?url=https%3A%2F%2Fpage.example&isDarkStatusBar=true".toUri(), R.id.webViewFragment,
            mapOf("url" to "https://page.example", "isDarkStatusBar" to true)),
    )

    /**
     * The links are checked one after another against a single started activity, so a link that
     * leaves an extra screen on the stack would change where the next link starts.
     */
    @Test
    fun eachLinkOpensItsDestinationFromTheStartWithItsArguments() {
        // Only the first component of startAtHome's result is kept; its navController is what
        // every link goes through.
        val (main) = startAtHome(app)
        for ((uri, destination, arguments) in links) {
            // NavController matches the URI against the deep links of the graph and throws
            // IllegalArgumentException if none matches, so an unknown link fails here rather than
            // at the wait.
            main.navController.navigate(uri)
            // The lambda gives null until the current back stack entry is the expected
            // destination, so the value that comes back is that entry. A link that opens a
            // different screen never satisfies the wait.
            val entry = awaitMain { main.navController.currentBackStackEntry?.takeIf { it.destination.id == destination } }
            // The URI is the failure message, so a mismatch names its link. Bundle values are
            // compared with equals, so the types must match too: the workoutLevelId argument must
            // come back as Int 101, isDarkStatusBar as Boolean true parsed from the query, and url
            // as the percent-decoded string.
            arguments.forEach { (name, value) -> assertEquals("$uri", value, entry.arguments?.get(name)) }
            // Popping to home without including it removes the linked screen, even a dialog or
            // bottom sheet, and leaves home on top for the next link.
            main.navController.popBackStack(R.id.homeFragment, false)
        }
    }

    @Test
    fun aLinkFromOutsideToALockedWorkoutOpensNoScreenOfTheApp() {
        // another app opens the link of the locked challenge (workout 3) for an unpaid user: the system finds no screen
        // of this app for it (a device's browser takes it)
        val link = Intent(Intent.ACTION_VIEW, LevelRoute.ChallengeRoute(3).toUri()).addCategory(Intent.CATEGORY_BROWSABLE)
        // By default Robolectric accepts any started intent. Checking activities makes
        // startActivity throw when no activity resolves the intent, and that throw is what the
        // assertion waits for.
        shadowOf(app).checkActivities(true)
        // NEW_TASK is needed because the intent is started from the application context rather
        // than from an activity.
        assertThrows(ActivityNotFoundException::class.java) { app.startActivity(link.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}
