/*
 * Renders the name-entry screen: UserNameScreen collects the view model's UI state and, once it is
 * non-null, passes it with the view model's update, confirm and reset methods to UserNameScaffold.
 * The scaffold reacts to the result of setting the user, navigating on success or showing an
 * optional snackbar and then resetting on error, and hosts UserNameContent. The content draws a
 * background, title, name field and confirm button, with the field and button disabled while the
 * result is Loading. Typed text flows back through onUpdateUserName, and both the keyboard's Done
 * action and the button call onConfirmClick.
 */
package app.ui.username

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.components.PulseButton
import app.textfield.AppScaffold as PulseScaffold
import androidx.compose.material.TextField as PulseTextField
import app.components.TextFieldWithError
import core.result.Resource2
import core.result.Resource2.Error
import core.result.Resource2.ResourceSuccess
import app.theme.PulseTheme
import app.util.getErrorMessage
import com.calnotro.ir.R
import com.calnotro.ir.authentication.username.UserNameViewModel

/**
 * The default viewModel() resolves the view model from the nearest ViewModelStoreOwner, so callers
 * normally pass only the navigation callback.
 */
@Composable
fun UserNameScreen(
    viewModel: UserNameViewModel = viewModel(),
    onNavigateToHome: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new value recomposes this function.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Nothing is drawn until the state is non-null; the !! below relies on this check.
    if (uiState != null) {
        UserNameScaffold(
            uiState = uiState!!,
            onUpdateUserName = viewModel::updateUserName,
            onConfirmClick = viewModel::onConfirmClicked,
            onNavigateToHome = onNavigateToHome,
            reset = viewModel::reset,
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun UserNameContent(
    uiState: UserNameUiState,
    onUpdateUserName: (TextFieldValue) -> Unit,
    onConfirmClick: () -> Unit,
) {
    // The controller can be null when no software keyboard is available, hence the safe call in
    // onDone.
    val keyboardController = LocalSoftwareKeyboardController.current
    Box {
        Image(
            painter = painterResource(R.drawable.bg_splash),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The column sits over the full-size background image inside the Box and centres its
        // children vertically and horizontally.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_pulse_text),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.label_enter_your_name_please),
                color = PulseTheme.colors.textPrimary,
                style = PulseTheme.typography.text13Regular
            )
            Spacer(modifier = Modifier.height(48.dp))
            // The same errorMessage also drives isError on the inner field, so any non-null
            // message turns the indicator to the theme's error colour.
            TextFieldWithError(
                modifier = Modifier.padding(horizontal = 16.dp),
                error = uiState.errorMessage
            ) {
                PulseTextField(
                    value = uiState.userName,
                    onValueChange = onUpdateUserName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { focusState ->
                            // select the whole name once the field gains focus
                            if (focusState.isFocused) {
                                // Writes the selection straight onto the state object rather than
                                // through onUpdateUserName; for a name "Alice" the selection
                                // becomes TextRange(0, 5), so the next keystroke replaces the
                                // whole name.
                                val userName = uiState.userName
                                uiState.userName = userName.copy(
                                    selection = TextRange(0, userName.text.length)
                                )
                            }
                        },
                    enabled = uiState.resultSetUser !is Resource2.Loading,
                    textStyle = PulseTheme.typography.text13Regular,
                    label = UserNameComposables.labelNameComposable,
                    isError = uiState.errorMessage != null,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                        onConfirmClick()
                    }),
                    singleLine = true,
                    shape = PulseTheme.shapes.large,
                    colors = TextFieldDefaults.textFieldColors(
                        errorIndicatorColor = PulseTheme.colors.error
                    )
                )
            }
            // The confirm button shares the Loading check with the field, so while a request is
            // pending neither typing, Done nor a second click can start another confirm.
            Spacer(modifier = Modifier.height(33.dp))
            Box(contentAlignment = Alignment.Center) {
                PulseButton(
                    onClick = onConfirmClick,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    enabled = uiState.resultSetUser !is Resource2.Loading
                ) {
                    // While Loading, a 35dp spinner replaces the Confirm label inside the disabled
                    // button.
                    if (uiState.resultSetUser is Resource2.Loading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(35.dp),
                            color = PulseTheme.colors.primary,
                            strokeWidth = 5.dp
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.label_confirm),
                            modifier = Modifier.padding(end = 8.dp)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun UserNameScaffold(
    uiState: UserNameUiState,
    onUpdateUserName: (TextFieldValue) -> Unit,
    onConfirmClick: () -> Unit,
    onNavigateToHome: () -> Unit,
    reset: () -> Unit,
) {
    // Remembered across recompositions so the effect below can show snackbars through its
    // snackbarHostState.
    val scaffoldState = rememberScaffoldState()
    // Captured here because getErrorMessage needs a Context to turn the error into a message.
    val context = LocalContext.current

    PulseScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState
    ) {
        // Keyed on resultSetUser, so the effect restarts, cancelling any running one, each time
        // the result changes, and it does not re-run on recompositions that leave the result
        // unchanged.
        LaunchedEffect(uiState.resultSetUser) {
            when (val result = uiState.resultSetUser) {
                is ResourceSuccess -> onNavigateToHome.invoke()
                is Error -> {
                    // showSnackbar suspends until the snackbar is dismissed, so reset runs only
                    // after that; when showDialog is false, reset runs straight away.
                    if (result.showDialog) {
                        scaffoldState.snackbarHostState.showSnackbar(
                            message = getErrorMessage(context, result.error)
                        )
                    }
                    reset()
                }

                else -> {}
            }
        }
        // Content is drawn inside the scaffold, so snackbars shown by the effect appear over it.
        UserNameContent(
            uiState = uiState,
            onUpdateUserName = onUpdateUserName,
            onConfirmClick = onConfirmClick,
        )
    }
}
