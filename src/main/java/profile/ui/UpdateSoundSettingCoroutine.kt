/*
 * Passes the chosen sound-settings option to configRepository by invocation, then returns Unit.
 */
package profile.ui

import com.calnotro.ir.profile.main.ComposeProfileViewModel
import app.model.SoundSettings2

internal suspend fun ComposeProfileViewModel.updateSoundSetting(option: SoundSettings2): Any {
    configRepository(option)
    return Unit
}
