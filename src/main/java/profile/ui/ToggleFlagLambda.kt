/*
 * Inverts the held MutableState<Boolean> on each call, so two calls restore the original value.
 */
package profile.ui

import androidx.compose.runtime.MutableState

private class ToggleFlagLambda(
  private val state: MutableState<Boolean>
) : Function0<Unit> {
  override fun invoke() {
    state.value = !state.value
  }
}
