/*
 * Starts the local stub server before each test and calls it through the app's own auth data
 * source. The test reads the code the server sent from the server's JSON state, so it can answer
 * with either the right code or a spoiled one.
 */
package app.network.remote

import androidx.test.core.app.ApplicationProvider
import app.authenticate.model.OTPCodeRequest
import app.authenticate.model.OTPVerificationRequest
import app.di.BaseApplication
import com.calnotro.ir.common.exception.ForbiddenServerException
import com.calnotro.ir.common.exception.ServerException
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubs.LocalServer

/** The login calls against the local server: code requests, the resend wait, wrong and right codes. */
@RunWith(RobolectricTestRunner::class)
class AuthRemoteDataSourceTest {

    /**
     * A getter, so the data source is taken from the component on every use.
     */
    private val auth get() = ApplicationProvider.getApplicationContext<BaseApplication>().component.authRemoteDataSource.get()

    @Before
    fun server() = LocalServer.start()

    /**
     * Reads the code stored for the number at codes, then the mobile number, then code in the
     * server's state.
     */
    private fun sentCode(mobile: String) =
        JSONObject(LocalServer.state()).getJSONObject("codes").getJSONObject(mobile).getString("code")

    @Test
    fun aCodeIsSentOnceInTheResendWaitAndOnlyTheRightCodeLogsIn() = runBlocking {
        val mobile = "09120000001"
        // The first request for a number returns a resend wait of 120 seconds.
        assertEquals(120, auth.requestOTPCode(OTPCodeRequest(mobile)).nextAttempt)
        val again = runCatching { auth.requestOTPCode(OTPCodeRequest(mobile)) }.exceptionOrNull()
        // A second request within that wait is refused with 403 and the remaining wait, between 1
        // and 120.
        assertTrue("$again", again is ForbiddenServerException && again.code == 403 && again.nextAttempt!! in 1..120)

        // Prefixing x makes the code wrong whatever it was, and the server answers 422.
        val wrong = runCatching { auth.verifyOTPCode(OTPVerificationRequest(mobile, "x" + sentCode(mobile))) }.exceptionOrNull()
        assertTrue("$wrong", wrong is HttpException && wrong.code() == 422)

        val login = auth.verifyOTPCode(OTPVerificationRequest(mobile, sentCode(mobile)))
        assertTrue(login.accessToken.isNotBlank())
        assertEquals(mobile, login.user.phoneNumber)
    }

    @Test
    fun aNumberTheServerRefusesGivesItsMessage() = runBlocking {
        // A short number such as 0912 is refused with 422 and a non-blank server message.
        val refused = runCatching { auth.requestOTPCode(OTPCodeRequest("0912")) }.exceptionOrNull()
        assertTrue("$refused", refused is ServerException && refused.code == 422 && refused.serverMessage!!.isNotBlank())
    }
}
