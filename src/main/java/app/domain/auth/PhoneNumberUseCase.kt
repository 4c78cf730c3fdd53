/*
 * Checks a phone number string and, if valid, asks the auth repository to authenticate it,
 * returning the OTP resend time it reports. Blank input is rejected before the format check, so
 * each failure raises its own validation exception.
 */
package app.domain.auth

import app.repository.TaldeVexRepositoryImpl
import com.calnotro.ir.common.exception.TextValidationException
import kotlinx.coroutines.CoroutineDispatcher
import app.usecase.ExerciseUseCase
import app.model.OTPResendRemainingTime

class PhoneNumberUseCase(
    dispatcher: CoroutineDispatcher,
    private val authRepository: TaldeVexRepositoryImpl
) : ExerciseUseCase<String, OTPResendRemainingTime>(dispatcher) {

    /**
     * Anchored, so only exactly eleven digits starting with 09 match, e.g. 09123456789.
     */
    private val phoneNumberRegex = Regex("^09\\d{9}$")

    override suspend fun execute(param: String): OTPResendRemainingTime {
        val phoneNumber = param

        if (phoneNumber.isBlank()) {
            throw TextValidationException.BlankTextException()
        }

        if (!phoneNumberRegex.matches(phoneNumber)) {
            throw TextValidationException.PhoneNumberValidationException()
        }

        return authRepository.authenticate(phoneNumber)
    }
}
