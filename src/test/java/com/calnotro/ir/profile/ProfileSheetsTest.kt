/*
 * Robolectric UI tests that drive MainActivity's profile tab and the bottom sheets, screens and
 * deep links it leads to. They check the outcome in the tab's ComposeProfileViewModel state, in
 * the app's stored data, and in the JSON user record that LocalServer keeps. Each test starts with
 * startOnTheProfileTab under its own mobile number, so serverUser reads a separate record per
 * test. The helpers wait through awaitMain, which polls until a lambda returns non-null, and use
 * takeIf to turn a not-yet-matching value into null. Fragments are found in the NavHostFragment's
 * child manager, and the main looper is idled where a change must land before the next step.
 */
package com.calnotro.ir.profile

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.deeplink.ProfileRoute
import app.di.BaseApplication
import app.profile.birthday.copy
import app.model.Gender
import com.calnotro.ir.R
import com.calnotro.ir.contactus.ContactUsBottomSheetFragment
import com.calnotro.ir.designsystem.heightpicker.HeightPicker
import com.calnotro.ir.designsystem.weightpicker.WeightPicker
import com.calnotro.ir.main.MainActivity
import com.calnotro.ir.profile.birthday.BirthdayBottomSheetDialogFragment
import com.calnotro.ir.profile.birthday.BirthdayViewModel
import com.calnotro.ir.profile.gender.GenderBottomSheetDialogFragment
import com.calnotro.ir.profile.gender.GenderViewModel
import com.calnotro.ir.profile.height.HeightBottomSheetDialogFragment
import com.calnotro.ir.profile.name.EditNameBottomSheetDialogFragment
import com.calnotro.ir.profile.name.EditNameViewModel
import com.calnotro.ir.profile.version.VersionBottomSheetFragment
import com.calnotro.ir.profile.main.ComposeProfileFragment
import com.calnotro.ir.profile.main.ComposeProfileViewModel
import com.calnotro.ir.profile.weight.WeightBottomSheetDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import profile.ui.ProfileUiState
import stubs.LocalServer
import testing.awaitMain
import testing.clickComposeText
import testing.composeTexts
import testing.connectNetwork
import testing.closePermissionSheet
import testing.screenshot
import testing.startMain

/**
 * Native graphics mode makes the screenshot calls render the decor views' real drawing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileSheetsTest {

    /**
     * The component gives direct access to repositories and data stores, so tests can seed state
     * and read it back without going through the UI.
     */
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val component = app.component

    /**
     * The four rows run in order on one tab. Each step waits for the tab's state and then for the
     * server record before the next row is opened, so a later sheet never starts while an earlier
     * save is still pending.
     */
    @Test
    fun eachSheetFromTheTabShowsTheStoredValueSavesTheNewOneAndSyncsIt() {
        val main = startOnTheProfileTab("09125550026", "profile-token")
        val tab = profileTab(main)

        // name: typed and saved, the sheet closes at once
        clickComposeText(tab.requireView(), app.getString(R.string.label_name))
        // awaitSheet returns only once the sheet has a view and is resumed, so its ViewModel and
        // compose content exist before the name is typed.
        val name = awaitSheet<EditNameBottomSheetDialogFragment>(main)
        // typeName feeds the ViewModel directly rather than the text field.
        name.typeName("Mina")
        clickComposeText(name.requireView(), app.getString(R.string.label_save))
        awaitState(tab) { it.name == "Mina" }
        // The save closes the sheet right away, so the server is polled separately until its
        // record holds the new name.
        awaitMain { serverUser("09125550026").optString("name").takeIf { it == "Mina" } }

        // gender: the sheet shows the stored one (female); male is chosen and confirmed, the sheet closes at once
        clickComposeText(tab.requireView(), app.getString(R.string.label_gender))
        val gender = awaitSheet<GenderBottomSheetDialogFragment>(main)
        // The signed-in user starts as female, and the sheet must load that value before male is
        // chosen.
        awaitMain { ViewModelProvider(gender)[GenderViewModel::class.java].gender.value.takeIf { it == Gender.FEMALE } }
        screenshot(gender.requireDialog().window!!.decorView, "profile-gender")
        clickComposeText(gender.requireView(), app.getString(R.string.male))
        clickComposeText(gender.requireView(), app.getString(R.string.confirm))
        awaitState(tab) { it.gender == R.string.male }
        // The server keeps gender under "sex" as Gender's numeric value, so it is compared with
        // Gender.MALE.value.
        awaitMain { serverUser("09125550026").optInt("sex").takeIf { it == Gender.MALE.value } }

        // height: the picker shows the stored 165 cm; 181 is picked and saved
        clickComposeText(tab.requireView(), app.getString(R.string.label_height))
        val height = awaitSheet<HeightBottomSheetDialogFragment>(main).requireView()
        // Waiting until the picker reads the stored 165 cm makes sure the stored value has arrived
        // before 181 is set over it.
        val picker = awaitMain { height.findViewById<HeightPicker>(R.id.hp_height_heightBottomSheet)?.takeIf { it.userHeight == 165 } }
        picker.userHeight = 181
        height.findViewById<View>(R.id.btn_confirm_heightBottomSheet)!!.performClick()
        // Confirming pops the sheet; the profile destination must be current again before the
        // tab's state is read.
        awaitMain { main.navController.currentDestination?.takeIf { it.id == R.id.composeprofileFragment } }
        // The tab holds the height as text, so it is compared with "181" rather than a number.
        awaitState(tab) { it.height == "181" }
        awaitMain { serverUser("09125550026").optInt("height").takeIf { it == 181 } }

        // weight: the weight sheet from the tab logs today's weight, which the tab and the server get; a typed 15 kg
        // stops at the picker's lowest, 20 kg (not wrapped round to the top)
        clickComposeText(tab.requireView(), app.getString(R.string.label_weight))
        val weight = awaitSheet<WeightBottomSheetDialogFragment>(main).requireView()
        // The picker has exactly one EditText child; single() fails the test if there is none or
        // more than one.
        val typed = weight.findViewById<WeightPicker>(R.id.wp_weight_weightBottomSheetDialog)!!.children.filterIsInstance<EditText>().single()
        // The text is set between gaining and losing focus, the same path a user's typing takes
        // through the field.
        typed.requestFocus()
        typed.setText("15")
        typed.clearFocus()
        weight.findViewById<View>(R.id.btn_confirm_weightBottomSheetDialog)!!.performClick()
        // A typed 15 clamps to the picker's lowest value, so the tab shows 20 rather than a value
        // wrapped round to the top.
        awaitState(tab) { it.weight == "20" }
        // The server keeps a weights array, and the newest log is its last item; the length check
        // avoids reading index -1 on an empty array.
        awaitMain { serverUser("09125550026").optJSONArray("weights")?.takeIf { it.length() > 0 && it.getJSONObject(it.length() - 1).getInt("weight") == 20 } }
        screenshot(main.window.decorView, "profile")
    }

    /**
     * Both sounds start on. Each click on a row flips only that setting, and the data store is
     * read directly to show the tab's switches and the stored values agree.
     */
    @Test
    fun theSoundTogglesOnTheTabAreWhatThePlayerReads() {
        val main = startOnTheProfileTab("09125550027", "sound-token")
        val tab = profileTab(main)
        // This is the sound settings DataStore the tab's toggles write to; first() reads its
        // current value once.
        val settings = component.soundSettingsDataStore.get()
        awaitState(tab) { it.shouldPlayHelperSound == true && it.shouldPlayBackgroundMusic == true }

        clickComposeText(tab.requireView(), app.getString(R.string.label_helper_sound))
        awaitState(tab) { it.shouldPlayHelperSound == false }
        clickComposeText(tab.requireView(), app.getString(R.string.label_background_music))
        awaitState(tab) { it.shouldPlayBackgroundMusic == false }
        // After both rows are turned off, a single read of the store must show both flags false.
        runBlocking { settings.data.first() }.let {
            assertEquals(false, it.shouldPlayHelperSound)
            assertEquals(false, it.shouldPlayBackgroundMusic)
        }
        // turned on again, only the helper voice plays
        clickComposeText(tab.requireView(), app.getString(R.string.label_helper_sound))
        awaitState(tab) { it.shouldPlayHelperSound == true }
        // The pair compares (helper, music): turning the helper sound back on must leave
        // background music off.
        assertEquals(true to false, runBlocking { settings.data.first() }.let { it.shouldPlayHelperSound to it.shouldPlayBackgroundMusic })
    }

    /**
     * The same contact-us sheet opens from two places, and its title and mail subject depend on
     * where it was opened from.
     */
    @Test
    fun contactUsOpensWithItsTypeFromTheProfileAndFromTheStoreFailureScreen() {
        val main = startOnTheProfileTab("09125550028", "contact-token")
        // from the profile: feedback
        clickComposeText(profileTab(main).requireView(), app.getString(R.string.label_contact_us))
        var sheet = awaitSheet<ContactUsBottomSheetFragment>(main).requireView()
        // Opened from the profile, the title must read as feedback.
        assertEquals(app.getString(R.string.label_feedback), sheet.findViewById<TextView>(R.id.tv_title_contactUsBottomSheet)!!.text)
        sheet.findViewById<View>(R.id.btn_sendEmail_contactUsBottomSheet)!!.performClick()
        // awaitMail takes the chooser the send button started and returns the SENDTO intent
        // wrapped inside it.
        var mail = awaitMail(main)
        assertEquals("mailto:" + app.getString(R.string.contact_us_email), mail.dataString)
        assertEquals(app.getString(R.string.label_feedback_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The mail body is the signature format filled in with the signed-in mobile number.
        assertEquals(app.getString(R.string.format_contact_us_signature, "09125550028"), mail.getStringExtra(Intent.EXTRA_TEXT))

        // from a failed payment's screen: support
        main.navController.navigate(R.id.storeFailureFragment, bundleOf("exception" to Exception(), "productId" to "1"))
        // The failure fragment is found by its support button rather than by its class.
        val failure = awaitMain { navFragments(main).firstOrNull { it.view?.findViewById<View>(R.id.btn_contactSupport_fragmentStoreFailure) != null } }
        failure.requireView().findViewById<View>(R.id.btn_contactSupport_fragmentStoreFailure)!!.performClick()
        // awaitSheet takes the last ContactUs sheet in the list, which is the one just opened from
        // the failure screen.
        sheet = awaitSheet<ContactUsBottomSheetFragment>(main).requireView()
        assertEquals(app.getString(R.string.label_support), sheet.findViewById<TextView>(R.id.tv_title_contactUsBottomSheet)!!.text)
        sheet.findViewById<View>(R.id.btn_sendEmail_contactUsBottomSheet)!!.performClick()
        mail = awaitMail(main)
        assertEquals(app.getString(R.string.label_support_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    /**
     * Each profile route's URL must navigate to its own sheet destination.
     */
    @Test
    fun theProfileDeepLinksOpenTheirSheets() {
        val main = startOnTheProfileTab("09125550029", "links-token")
        val sheets = mapOf(
            ProfileRoute.GenderRoute to R.id.genderBottomSheet,
            ProfileRoute.HeightRoute to R.id.heightBottomSheetDialogFragment,
            ProfileRoute.WeightRoute to R.id.weightBottomSheetDialogFragment,
        )
        // mapOf keeps insertion order, so the routes are tried gender, then height, then weight.
        for ((route, sheet) in sheets) {
            main.navController.navigate(Uri.parse(route.url))
            awaitMain { main.navController.currentDestination?.takeIf { it.id == sheet } }
            // Popping the sheet returns to the profile before the next link is followed.
            main.navController.popBackStack()
        }
    }

    /**
     * The birthday sheet closes as soon as save is pressed, so the server's copy is awaited only
     * after the profile is current again.
     */
    @Test
    fun theBirthdaySheetSavesThePickedDateAndTheServerGetsItThoughTheSheetClosesAtOnce() {
        val main = startOnTheProfileTab("09125550030", "birthday-token")
        clickComposeText(profileTab(main).requireView(), app.getString(R.string.label_birthday))
        val sheet = awaitSheet<BirthdayBottomSheetDialogFragment>(main)
        // no birthday stored: the picker starts at 1 Farvardin 1370; the year 1375 is picked and saved
        val picked = ViewModelProvider(sheet)[BirthdayViewModel::class.java].birthdayState
        awaitMain { picked.value?.takeIf { it.year == 1370 } }
        // copy changes only the year, so day and month stay at 1 Farvardin.
        picked.value = picked.value!!.copy(year = 1375)
        clickComposeText(sheet.requireView(), app.getString(R.string.save))
        awaitMain { main.navController.currentDestination?.takeIf { it.id == R.id.composeprofileFragment } }
        // The server gets the Gregorian ISO date: 1 Farvardin 1375 is 1996-03-20.
        awaitMain { serverUser("09125550030").optString("birthday").takeIf { it == "1996-03-20" } }
    }

    /**
     * A weight stored before sign-in must show for the first user and must not carry over to the
     * next user after logout.
     */
    @Test
    fun afterLogoutTheNextUserSeesNoWeightOfTheLastOne() {
        // the last user logged 58 kg today
        thread { component.weightRepository.get().getDeviceName(58) }.join()
        val main = startOnTheProfileTab("09125550031", "last-token")
        val tab = profileTab(main)
        awaitState(tab) { it.weight == "58" }
        clickComposeText(tab.requireView(), app.getString(R.string.label_logout))
        // The first click opens a confirmation dialog; the second click hits the dialog's own
        // logout button, found through ShadowDialog.
        clickComposeText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.label_logout))
        // the user is out: the phone-number screen, and no token kept
        awaitMain { main.navController.currentDestination?.takeIf { it.id == R.id.fragment_phoneNumber_authentication } }
        // An empty token means the session was cleared, not just that the screen changed.
        awaitMain { runBlocking { component.userSource.get().getToken().first() }.takeIf { it.isEmpty() } }

        // the next user signs in on the device: their profile has no weight
        val next = startOnTheProfileTab("09125550032", "next-token")
        // awaitState returns the state that matched the phone-number check, and that state's
        // weight must be null.
        assertEquals(null, awaitState(profileTab(next)) { it.phoneNumber == "09125550032" }.weight)
    }

    @Test
    fun theVersionRowOpensTheVersionSheet() {
        val main = startOnTheProfileTab("09125553801", "version-token")
        // the start's version sync stores the server's release, the installed one: the row reads it, with no update
        awaitMain { connectNetwork(app); composeTexts(profileTab(main).requireView()).takeIf { "7.4.4" in it } }
        clickComposeText(profileTab(main).requireView(), app.getString(R.string.label_version))
        val sheet = awaitSheet<VersionBottomSheetFragment>(main)
        // the sheet draws its update icon, title and the app's version
        awaitMain { composeTexts(sheet.requireView()).takeIf { app.getString(R.string.label_update) in it && app.getString(R.string.format_version_label, "7.4.4") in it } }
    }

    /**
     * The height list runs downward from 220 at the top, and a vertical scroll that centres a row
     * picks that row's height.
     */
    @Test
    fun theHeightSheetsRowsRunDownwardsAndAVerticalDragPicksTheHeight() {
        val main = startOnTheProfileTab("09125553802", "height-list-token")
        clickComposeText(profileTab(main).requireView(), app.getString(R.string.label_height))
        val height = awaitSheet<HeightBottomSheetDialogFragment>(main).requireView()
        val picker = awaitMain { height.findViewById<HeightPicker>(R.id.hp_height_heightBottomSheet)?.takeIf { it.userHeight == 165 } }
        // The picker's inner RecyclerView holds one row per centimetre.
        val rows = picker.findViewById<RecyclerView>(R.id.erv_heightPicker_layoutHeightPicker)!!
        // the rows near 165 are in sight, one under another (220 at the top): a drag that brings 163 under the pointer picks it
        val row = awaitMain { rows.layoutManager!!.findViewByPosition(220 - 163) }
        // This scrolls by the distance from the row's centre to the list's centre, which brings
        // the row to the middle. For example, top 500, height 40 and a list height of 600 give 500
        // + 20 - 300 = 220 px.
        rows.scrollBy(0, row.top + row.height / 2 - rows.height / 2)
        height.findViewById<View>(R.id.btn_confirm_heightBottomSheet)!!.performClick()
        // Confirming must send the centred row's value, 163, to the server.
        awaitMain { serverUser("09125553802").optInt("height").takeIf { it == 163 } }
    }

    /** Starts the app for a signed-in user (female, 165 cm) and opens the profile tab. */
    private fun startOnTheProfileTab(mobile: String, token: String): MainActivity {
        // startMain signs the user in with this mobile number and token.
        val main = startMain(app, mobile, token)
        // The permission sheet is closed first, so it does not cover the tab's content.
        main.closePermissionSheet()
        // The tab is chosen through the bottom bar, the same way a user opens it, and idling the
        // looper lets the navigation run.
        main.binding.bottomNavBar.selectedItemId = R.id.composeprofileFragment
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * Sheets and screens are children of the NavHostFragment, not of the activity's own fragment
     * manager.
     */
    private fun navFragments(main: MainActivity): List<Fragment> =
        (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.fragments

    /**
     * The profile fragment counts as found only once its view exists, since callers click inside
     * that view.
     */
    private fun profileTab(main: MainActivity) = awaitMain {
        navFragments(main).firstOrNull { it is ComposeProfileFragment }?.takeIf { it.view != null }
    }

    /**
     * lastOrNull picks the newest instance when an earlier sheet of the same type is still in the
     * list, and the sheet must be resumed as well as have a view.
     */
    private inline fun <reified T : Fragment> awaitSheet(main: MainActivity): T =
        awaitMain { navFragments(main).filterIsInstance<T>().lastOrNull()?.takeIf { it.view != null && it.isResumed } }

    /**
     * The tab's ViewModel is read through the fragment's own store; the matching ProfileUiState is
     * returned so callers can check its other fields.
     */
    private fun awaitState(tab: Fragment, done: (ProfileUiState) -> Boolean) =
        awaitMain { ViewModelProvider(tab)[ComposeProfileViewModel::class.java].uiState.value?.takeIf(done) }

    /** The mail that the contact-us sheet opened through the chooser. */
    private fun awaitMail(main: MainActivity): Intent {
        // nextStartedActivity removes each intent it returns, so non-chooser starts are dropped
        // while polling.
        val chooser = awaitMain { shadowOf(main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        // The single-argument getParcelableExtra is deprecated in newer APIs but still works here.
        @Suppress("DEPRECATION")
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.also { assertEquals(Intent.ACTION_SENDTO, it.action) }
    }

    /** Types [name] in the name sheet's field (the field hands its text to the sheet's ViewModel). */
    private fun EditNameBottomSheetDialogFragment.typeName(name: String) {
        // Idling the looper lets the ViewModel's update reach the sheet before the save button is
        // clicked.
        ViewModelProvider(this)[EditNameViewModel::class.java].editName(name)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The whole server state is parsed again on each call, so every poll sees the latest record
     * for that mobile number.
     */
    private fun serverUser(mobile: String) = JSONObject(LocalServer.state()).getJSONObject("users").getJSONObject(mobile)
}
