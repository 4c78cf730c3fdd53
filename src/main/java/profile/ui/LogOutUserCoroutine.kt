/*
 * Logs out via userRepository, then invokes tokenUseCase, returning Unit.
 */
package profile.ui

import com.calnotro.ir.profile.main.ComposeProfileViewModel

internal suspend fun ComposeProfileViewModel.logOutUserSuspend(): Any {
    userRepository.logout()
    tokenUseCase()
    return Unit
}
