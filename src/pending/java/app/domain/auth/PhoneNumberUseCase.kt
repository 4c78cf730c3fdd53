package app.domain.auth

import app.repository.TaldeVexRepositoryImpl
import com.calnotro.ir.common.exception.TextValidationException
import mq.b0_2
import yh.ExerciseUseCase

class PhoneNumberUseCase(
    logDataStore: b0_2,
    private val authRepository: TaldeVexRepositoryImpl
) : ExerciseUseCase<String, VerifyOtpCodeResponse>(logDataStore) {

    private val phoneNumberRegex = Regex("^09\\d{9}$")

    override suspend fun execute(params: String): VerifyOtpCodeResponse {
        val phoneNumber = params

        if (phoneNumber.isBlank()) {
            throw TextValidationException.BlankTextException()
        }

        if (!phoneNumberRegex.matches(phoneNumber)) {
            throw TextValidationException.PhoneNumberValidationException()
        }

        return authRepository.authenticate(phoneNumber)
    }
}
