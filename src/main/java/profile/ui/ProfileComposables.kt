/*
 * Holds one shared composable lambda that renders the profile label content.
 */
package profile.ui

import androidx.compose.runtime.Composable

object ProfileComposables {
  val profileComposable: @Composable () -> Unit =
    { ProfileLabelContent() }
}
