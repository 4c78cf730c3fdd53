package app.domain.auth

import app.repository.TaldeVexRepositoryImpl
import com.calnotro.ir.common.exception.TextValidationException
import mq.b0_2
import yh.ExerciseUseCase

class VerifyOTPCodeUseCase(
    logDataStore: b0_2,
    private val authRepository: TaldeVexRepositoryImpl
) : ExerciseUseCase<VerifyOTPCodeUseCase.Params, Unit>(logDataStore) {

    data class Params(
        val phone: String,
        val token: String
    )

    override suspend fun execute(params: Params) {
        val token = params.token
        if (token.isBlank()) {
            throw TextValidationException.BlankTextException()
        }

        if (token.length < 5) {
            throw TextValidationException.TextLengthLowerException()
        }
        authRepository.login(params.phone, params.token)
    }
}
