package profile.ui

import com.calnotro.ir.profile.main.ComposeProfileViewModel

internal suspend fun ComposeProfileViewModel.logOutUser(): Any {
    userRepository.logout()
    return Unit
}
