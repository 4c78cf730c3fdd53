/*
 * Each call reads the held state's appVersion at that moment and passes it to the
 * version-selection callback.
 */
package profile.ui

import com.calnotro.ir.model.AppVersion

private class OpenVersionLambda(
  private val `$onVersionSelected`: (AppVersion) -> Unit,
  private val `$state`: ProfileUiState
) : Function0<Unit> {
  override fun invoke() {
    `$onVersionSelected`(`$state`.appVersion)
  }
}
