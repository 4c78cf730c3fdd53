/*
 * A composable lambda that renders the congratulate screen without arguments.
 */
package app.injection2

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName", "ktlint:standard:property-naming")
val CongratulateScreenPreview: @Composable () -> Unit = {
    CongratulateScreen()
}
