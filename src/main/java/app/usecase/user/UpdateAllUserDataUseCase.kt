/*
 * Runs three calls against one user in a fixed order: submitCheckout, then getDeviceName with the
 * user's weight, then cancelCheckout. The aliased services come in through the constructor.
 */
package app.usecase.user

import app.model.User2 as User
import app.remote.CheckoutService as UserRepository
import app.remote.DeviceInfoSource as WeightRepository
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class UpdateAllUserDataUseCase(
    private val userRepository: UserRepository,
    private val weightRepository: WeightRepository,
    dispatcher: CoroutineDispatcher
) : ExerciseUseCase<User, Unit>(dispatcher) {

    /**
     * If any call throws, the later ones do not run, so cancelCheckout is reached only after both
     * earlier calls return.
     */
    override suspend fun execute(input: User) {
        userRepository.submitCheckout(input)
        weightRepository.getDeviceName(input.weight)
        userRepository.cancelCheckout(input)
    }
}
