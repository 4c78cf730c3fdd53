package app.usecase.user

import app.model.User
import app.repository.UserRepository
import app.repository.WeightRepository
import app.usecase.ExerciseUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateAllUserDataUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val weightRepository: WeightRepository,
    dispatcher: CoroutineDispatcher
) : ExerciseUseCase<User, Unit>(dispatcher) {

    override suspend fun execute(input: User) {
        userRepository.updateUser(input)
        weightRepository.addWeight(input.weight)
        userRepository.saveUser(input)
    }
}
