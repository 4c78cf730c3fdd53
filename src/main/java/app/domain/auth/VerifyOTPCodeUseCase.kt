/*
 * Checks that an OTP token is non-blank and long enough, then logs in through the auth repository
 * with the phone and token; the phone is passed on unchecked.
 */
package app.domain.auth

import app.repository.TaldeVexRepositoryImpl
import com.calnotro.ir.common.exception.TextValidationException
import kotlinx.coroutines.CoroutineDispatcher
import app.usecase.ExerciseUseCase

class VerifyOTPCodeUseCase(
    dispatcher: CoroutineDispatcher,
    private val authRepository: TaldeVexRepositoryImpl
) : ExerciseUseCase<VerifyOTPCodeUseCase.Params, Unit>(dispatcher) {

    data class Params(
        val phone: String,
        val token: String
    )

    override suspend fun execute(param: Params) {
        val token = param.token
        if (token.isBlank()) {
            throw TextValidationException.BlankTextException()
        }

        /**
         * Only a minimum length is enforced: 4 characters fails, 5 or more passes.
         */
        if (token.length < 5) {
            throw TextValidationException.TextLengthLowerException()
        }
        authRepository.login(param.phone, param.token)
    }
}
