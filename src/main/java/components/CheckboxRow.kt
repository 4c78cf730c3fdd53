/*
 * A survey check box, primary-coloured when checked and border-coloured when not.
 */
package components

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import app.theme.LocalAppColors

/** A survey option's check box in the app's colours. */
@Composable
fun CheckboxRow(selected: Boolean, onClick: () -> Unit) {
    // The box ignores the new checked state and only calls onClick, so the caller stays in charge
    // of selected.
    Checkbox(
        checked = selected,
        onCheckedChange = { onClick() },
        colors = CheckboxDefaults.colors(
            checkedColor = LocalAppColors.current.primary,
            uncheckedColor = LocalAppColors.current.border,
        ),
    )
}
