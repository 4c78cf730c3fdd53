/*
 * Drives the one-time-code screen. It reads the phone number and countdown length from the saved
 * navigation arguments, starts SMS retrieval and a one-second countdown, and checks the login
 * state to pick a navigation action. Four private MutableStateFlows hold the timer text, input,
 * result and error. They are merged into the single uiState that the screen collects. Entered
 * digits live in a Compose snapshot map keyed by field position.
 */
package com.calnotro.ir.authentication.otp

import app.model.TokenState
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.domain.auth.PhoneNumberUseCase
import app.domain.auth.VerifyOTPCodeUseCase
import app.auth.otp.resendCode as requestNewCode
import androidx.navigation.NavDirections
import com.calnotro.ir.R
import com.calnotro.ir.common.exception.TextValidationException
import otpstate.OtpSession
import otpstate.OtpUiState
import core.result.Resource2
import app.usecase.user.GetLoginStateUseCase
import sms.SmsCodeRetriever
import java.util.concurrent.TimeUnit

class OtpCodeViewModel(
    savedState: SavedStateHandle,
    internal val authApi: PhoneNumberUseCase,
    private val otpApi: VerifyOTPCodeUseCase,
    private val userSession: GetLoginStateUseCase,
    private val workManager: WorkManager,
    private val smsRetriever: SmsCodeRetriever
) : ViewModel() {

    /**
     * Built once, at construction. A missing key gives an empty phone or zero time. A key that is
     * present but holds null throws IllegalArgumentException. A zero time makes the countdown
     * sequence empty, so no timer text appears.
     */
    internal val otpSession = OtpSession(
        phone = if (savedState.contains("phoneNumber")) {
            savedState.get<String>("phoneNumber")
                ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        } else {
            ""
        },
        time = if (savedState.contains("time")) {
            savedState.get<Int>("time")
                ?: throw IllegalArgumentException("Argument \"time\" of type integer does not support null values")
        } else {
            0
        }
    )

    /**
     * Keys are field positions. The paste branch of setDigit writes exactly 0 to 4, and the values
     * are single characters or empty strings.
     */
    private val digits = mutableStateMapOf<Int, String>()

    private var timerJob: Job? = null
    /**
     * Null means no countdown is shown. The onCompletion step of startLimitTime resets it to null.
     */
    private val timerText = MutableStateFlow<String?>(null)
    private val inputState = MutableStateFlow<Resource2<TokenState>?>(null)
    private val resultState = MutableStateFlow<Resource2<OtpAction>?>(null)
    private val errorState = MutableStateFlow<Int?>(null)
    private val resultBundle = MutableLiveData<Bundle>()
    val navigation = MutableLiveData<NavDirections>()
    val resendState = MutableStateFlow<Resource2<Int>?>(null)
    val codes: Map<Int, String> get() = digits

    /**
     * combine waits until each of the four flows has a value, and all of them start at null, so
     * the first OtpUiState appears as soon as someone subscribes. WhileSubscribed(5_000) keeps the
     * upstream running for five seconds after the last collector leaves, so a quick configuration
     * change does not rebuild it.
     */
    val uiState: StateFlow<OtpUiState?> = combine(
        timerText,
        inputState,
        resultState,
        errorState,
        resendState,
    ) { timerText, inputState, resultState, errorState, resendState ->
        OtpUiState(
            phoneNumber = otpSession.phone,
            timerText = timerText,
            error = errorState,
            inputState = inputState,
            resultState = resultState,
            resend = resendState,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null
    )

    init {
        // Start listening for the verification SMS once the Play Services API is available
        val client = SmsRetriever.getClient(smsRetriever.context)
        // The SMS retriever starts only after the Play Services availability check succeeds.
        // Failure is swallowed by the empty listener, so the code must then be typed.
        GoogleApiAvailability.getInstance()
            .checkApiAvailability(client)
            .onSuccessTask { client.startSmsRetriever() }
            .addOnFailureListener { }

        // Both tasks run in viewModelScope, so they are cancelled when the ViewModel is cleared.
        startLimitTime()
    }

    fun onDigitChanged(index: Int, input: String) = setDigit(index, input)

    fun updateCode(index: Int, input: String) = setDigit(index, input)

    fun login() {
        viewModelScope.launch { verifyOtp() }
    }

    /** Verifies the five digits; a verified code picks the next screen from the login state. */
    suspend fun verifyOtp() {
        resultState.value = Resource2.Loading
        val code = (0 until 5).joinToString("") { digits[it].orEmpty() }
        when (val result = otpApi(VerifyOTPCodeUseCase.Params(otpSession.phone, code))) {
            is Resource2.ResourceSuccess -> checkLoginState()
            is Resource2.Error -> if (result.error is TextValidationException) {
                errorState.value = R.string.label_code_not_valid
                resultState.value = Resource2.Error(result.error, false)
            } else {
                resultState.value = Resource2.Error(result.error, true)
            }
            else -> resultState.value = null
        }
    }

    fun resendCode() {
        viewModelScope.launch { requestNewCode() }
    }

    fun reset() {
        resultState.value = null
        resendState.value = null
    }

    /**
     * Input of length 0 or 1 is stored at its index and clears the error. Input of exactly five
     * characters is spread over indexes 0 to 4; for example, "12345" gives digits[0]="1" through
     * digits[4]="5". Lengths 2 to 4 and 6 or more leave the map unchanged.
     */
    fun setDigit(index: Int, input: String) {
        val len = input.length

        when {
            len <= 1 -> {
                digits[index] = input
                errorState.value = null
            }

            input.length == 5 -> {
                repeat(5) { digits[it] = input[it].toString() }
            }
        }
    }

    /**
     * Only the first emission of the login-state use case is used. An unknown ordinal becomes an
     * Error wrapping a bare Throwable. Any other Resource2 variant leaves resultState untouched.
     */
    private suspend fun checkLoginState() {
        val result = userSession(Unit).first()
        when (result) {
            is Resource2.ResourceSuccess -> {
                // Ordinal 2 leads to the home screen, ordinal 1 to the new user screen
                when (result.data.ordinal) {
                    2 -> resultState.emit(Resource2.ResourceSuccess(OtpAction.NavigateHome))
                    1 -> resultState.emit(Resource2.ResourceSuccess(OtpAction.NavigateNewUser))
                    else -> resultState.emit(Resource2.Error(Throwable(), true))
                }
            }

            is Resource2.Error -> resultState.emit(Resource2.Error(result.error, true))

            else -> Unit
        }
    }

    /**
     * The lint warning is suppressed because String.format below uses the device's default locale.
     */
    @SuppressLint("DefaultLocale")
    fun startLimitTime() {
        // Counts from time down to 1 inclusive as Longs. For example, time=90 emits 90, 89, …, 1.
        val timer = (otpSession.time downTo 1L).asSequence().asFlow()

        timerJob = timer
            .onEach {
                // For example, 90 gives minutes=1 and seconds=90-60=30, shown as "01:30". A value
                // of 5 gives "00:05".
                val minutes = TimeUnit.SECONDS.toMinutes(it)
                val seconds = it - TimeUnit.MINUTES.toSeconds(minutes)
                timerText.value = "%02d:%02d".format(minutes, seconds)
            }
            .onEach {
                // The delay comes after the text is set, so each value, including "00:01", stays
                // visible for one second before the next one.
                delay(1_000L)
            }
            .onCompletion {
                timerJob?.cancel()
                timerText.value = null
            }
            .launchIn(viewModelScope)
    }

}
