/*
 * Adapts the view model's toggleBackgroundMusic call into a no-argument function usable as a
 * callback.
 */
package profile.ui

import com.calnotro.ir.profile.main.ComposeProfileViewModel

internal class ToggleBackgroundMusicAction(
  private val profileViewModel: ComposeProfileViewModel
) : Function0<Unit> {
  override fun invoke() {
    profileViewModel.toggleBackgroundMusic()
  }
}
