/*
 * Shows a gender-choice sheet in two layers. The stateful entry collects the view model's gender
 * flow and passes it to a stateless content composable, along with the view model's click and
 * submit methods. The content stacks a header, a gender selector and a confirm button. Picking a
 * gender goes to onGenderClick, and confirming submits and then dismisses.
 */
package app.gender.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.LocalAppColors
import app.components.PulseButton
import app.ui.gender.GenderSelector
import app.ui.sheet.SheetHeader
import com.calnotro.ir.R
import app.model.Gender
import com.calnotro.ir.profile.gender.GenderViewModel

@Composable
fun showGenderDialog(
    viewModel: GenderViewModel = hiltViewModel(),
    onDismiss: () -> Unit
) {

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // gender shown is the last value received while active.
    val gender = viewModel.gender.collectAsStateWithLifecycle().value

    GenderContent(
        gender = gender,
        onGenderClick = viewModel::onGenderClick,
        onConfirmClick = viewModel::submitGender,
        onDismiss = onDismiss,
    )

}

@Composable
fun GenderContent(
    gender: Gender,
    onGenderClick: (Gender) -> Unit,
    onConfirmClick: () -> Unit,
    onDismiss: () -> Unit
) {

    // Padding comes before background, so the primary color fills only the inner area and leaves
    // 16dp uncolored margins on each side.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp).background(
            color = LocalAppColors.current.primary,
            shape = RectangleShape
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        SheetHeader(
            onCloseClick = onDismiss,
            titleRes = R.string.choose_your_gender
        )

        GenderSelector(
            modifier = Modifier.padding(
                top = 32.dp
            ),
            selectedGender = gender,
            onGenderClick = onGenderClick
        )

        PulseButton(
            onClick = {
                onConfirmClick()
                onDismiss()
            },
            modifier = Modifier.fillMaxWidth().padding(
                top = 24.dp,
                bottom = 40.dp
            ),
            content = GenderDialogComposables.confirmButtonLambda
        )

    }

}
