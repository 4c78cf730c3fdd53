/*
 * Draws a Material 3 switch with the app theme's track colours; the caller owns the checked state
 * and passes each change back through onCheckedChange.
 */
package app.filters

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import app.theme.LocalAppColors

/** The app's on/off switch. */
@Composable
fun PulseSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Only the two track colours come from the app theme; every other colour keeps SwitchDefaults.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = SwitchDefaults.colors(
            checkedTrackColor = LocalAppColors.current.primary,
            uncheckedTrackColor = LocalAppColors.current.divider,
        ),
    )
}
