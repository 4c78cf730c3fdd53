package com.calnotro.ir.authentication

import android.os.Looper
import android.view.View
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.util.getErrorMessage
import com.calnotro.ir.R
import com.calnotro.ir.authentication.otp.OtpCodeViewModel
import com.calnotro.ir.authentication.phonenumber.PhoneNumberAuthenticationViewModel
import com.calnotro.ir.authentication.username.UserNameViewModel
import com.calnotro.ir.main.MainActivity
import com.calnotro.ir.splash.SplashActivity
import core.result.Resource2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.LocalServer
import testing.awaitMain
import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import testing.closePermissionSheet
import testing.newProcessWorkManager
import testing.current
import com.calnotro.ir.workerjobs.initializers.WorkerInitializer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    private fun MainActivity.screen(id: Int): Fragment = awaitMain { current()?.takeIf { navController.currentDestination?.id == id } }

    @Test
    fun loggedOutUserLogsInThroughPhoneNumberCodeAndName() {
        LocalServer.start()
        newProcessWorkManager(app)
        WorkerInitializer().create(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitMain { shadowOf(splash).nextStartedActivity })
            .setup().get()

        // no token: the phone screen, without the bottom bar; the number rule is checked before the server is asked
        val phoneScreen = main.screen(R.id.fragment_phoneNumber_authentication)
        assertEquals(View.GONE, main.binding.bottomNavBar.visibility)
        val phone = ViewModelProvider(phoneScreen)[PhoneNumberAuthenticationViewModel::class.java]
        phone.onChangeMobile(TextFieldValue("08121234567"))
        phone.onClick()
        // the screen handles (clears) the rejected request before the next number is typed, as a user sees the error first
        awaitMain { phone.uiState.value?.takeIf { it.errorMessage == R.string.label_phone_not_valid && it.resultRequestCode == null } }
        phone.onChangeMobile(TextFieldValue("09121234567"))
        phone.onClick()

        // the code screen counts down to a new code
        val otpScreen = main.screen(R.id.fragment_otp_code)
        val otp = ViewModelProvider(otpScreen)[OtpCodeViewModel::class.java]
        awaitMain { otp.uiState.value?.timerText?.takeIf { it == "02:00" || it == "01:59" } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        awaitMain { otp.uiState.value?.timerText?.takeIf { it < "01:59" } }

        // a wrong code is shown as an error (the verify call reads no error envelope: the general error text)
        val code = JSONObject(LocalServer.state()).getJSONObject("codes").getJSONObject("09121234567").getString("code")
        val wrong = if (code == "11111") "22222" else "11111"
        wrong.forEachIndexed { i, c -> otp.updateCode(i, c.toString()) }
        otp.login()
        val error = awaitMain { otp.uiState.value?.resultState as? Resource2.Error }
        assertEquals(true, error.showDialog)
        assertEquals(main.getString(R.string.msg_unknown_error), getErrorMessage(main, error.error))

        // the right code: a new user names themselves, then home with the bottom bar
        code.forEachIndexed { i, c -> otp.updateCode(i, c.toString()) }
        otp.login()
        val nameScreen = main.screen(R.id.fragment_userName)
        assertEquals(View.GONE, main.binding.bottomNavBar.visibility)
        val name = ViewModelProvider(nameScreen)[UserNameViewModel::class.java]
        name.updateUserName(TextFieldValue("Sara"))
        name.onConfirmClicked()
        main.closePermissionSheet()
        main.screen(R.id.homeFragment)
        assertEquals(View.VISIBLE, main.binding.bottomNavBar.visibility)
        assertEquals("Sara", JSONObject(LocalServer.state()).getJSONObject("users").getJSONObject("09121234567").getString("name"))
    }
}
