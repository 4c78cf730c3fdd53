/*
 * Shows a form for editing a name: a prompt, a single-line outlined field, a hint and save/cancel
 * buttons. EditNameContent holds no state and only draws the name it is given, while
 * EditNameScreen connects it to a view model. Data moves in one direction: the view model's name
 * state is collected and passed down, and each keystroke goes back through editName, so the field
 * shows only what the view model emits. Saving calls saveName and then onDone, in that order.
 */
package profile.name.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnotro.ir.R
import com.calnotro.ir.profile.name.EditNameViewModel
import app.theme.PulseTheme
import androidx.compose.material.OutlinedTextField as TextField
import app.buttons.SaveCancelButtons

/**
 * Because this keeps no state of its own, the caller must pass each value from onNameChange back
 * in as name, or typing will not appear in the field.
 */
@Composable
fun EditNameContent(
    name: String,
    onNameChange: (String) -> Unit,
    onDone: () -> Unit,
    onSave: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .background(PulseTheme.colors.background, RectangleShape)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_grip),
            contentDescription = "",
            modifier = Modifier.padding(top = 8.dp),
            tint = Color.Unspecified
        )
        Text(
            text = stringResource(id = com.calnotro.ir.R.string.label_enter_your_name_please),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 24.dp),
            color = PulseTheme.colors.primaryText,
            textAlign = TextAlign.Start,
            style = PulseTheme.typography.text15Regular
        )
        // Only an empty string counts as invalid, so a name made of spaces, such as " ", passes
        // and enables Save.
        val isNameInvalid = name.isEmpty()
        // Error styling uses the secondary text colour for the border, so an empty field is marked
        // in the same colour as the hint text below it.
        TextField(
            value = name,
            onValueChange = onNameChange,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            isError = isNameInvalid,
            singleLine = true,
            shape = PulseTheme.shapes.large,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = PulseTheme.colors.background,
                errorBorderColor = PulseTheme.colors.secondaryText
            )
        )
        // The hint shows under the field only while the name is empty, at the same time as the
        // field's error state.
        if (name.isEmpty()) {
            Text(
                text = stringResource(id = com.calnotro.ir.R.string.label_enter_name),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 4.dp),
                color = PulseTheme.colors.secondaryText,
                textAlign = TextAlign.Start,
                style = PulseTheme.typography.text12Regular
            )
        }
        // Cancel goes straight to onDone and leaves without calling the view model. Save stays
        // disabled until at least one character is entered.
        SaveCancelButtons(
            save = stringResource(id = com.calnotro.ir.R.string.label_save),
            cancel = stringResource(id = com.calnotro.ir.R.string.label_cancel),
            onSave = onSave,
            onCancel = onDone,
            modifier = Modifier.padding(top = 32.dp, bottom = 40.dp),
            enabled = name.isNotEmpty()
        )
    }
}

/**
 * viewModel defaults to the instance from the current view model store owner, and the caller can
 * replace it by passing another.
 */
@Composable
fun EditNameScreen(
    viewModel: EditNameViewModel = hiltViewModel(),
    onDone: () -> Unit
) {
    // Collection pauses while the lifecycle is below started, and each new value recomposes the
    // content.
    val name by viewModel.name.collectAsStateWithLifecycle()
    EditNameContent(
        name = name,
        onNameChange = viewModel::editName,
        onDone = onDone,
        onSave = {
            viewModel.saveName()
            onDone()
        }
    )
}
