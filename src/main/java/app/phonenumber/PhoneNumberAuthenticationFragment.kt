/*
 * Phone number entry screen for authentication. PhoneNumberRoute collects the view model's UI
 * state and, once it is non-null, hands it to PhoneNumberScreen with the view model's methods as
 * callbacks. PhoneNumberScreen watches the verification code request result, navigating on success
 * or showing a snackbar on error, and reports each handled result back. PhoneNumberContent draws
 * the background, heading, number field, submit button and a tappable privacy policy line.
 */
package app.phonenumber

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnotro.ir.R
import com.calnotro.ir.authentication.phonenumber.PhoneNumberAuthenticationViewModel
import app.theme.LocalAppColors as ColorLocals
import app.theme.LocalPulseTypography as PulseTypography
import app.components.PulseButton as Clickable
import app.textfield.AppScaffold as PulseScaffold
import app.components.TextFieldWithError as TextFieldWithCaption
import core.result.Resource2
import app.util.getErrorMessage

@Composable
fun PhoneNumberScreen(
    state: PhoneNumberUiState,
    onChangeNumber: (TextFieldValue) -> Unit,
    onClick: () -> Unit,
    onNavigateVerificationCode: (String, Int) -> Unit,
    onChange: () -> Unit,
    onResultHandled: () -> Unit
) {
    // Remembered so the snackbar host survives recomposition; the effect below and the scaffold
    // share this same state to show snackbars.
    val scaffoldState = rememberScaffoldState()
    // Read during composition because composition locals cannot be read inside the effect's
    // coroutine; it is needed to resolve error messages.
    val context = LocalContext.current

    // Reacts to the result of the verification code request
    LaunchedEffect(key1 = state.resultRequestCode) {
        // The effect restarts each time resultRequestCode changes; Loading and any other states
        // fall through both checks and do nothing.
        state.resultRequestCode.let { resultRequestCode ->
            if (resultRequestCode is Resource2.ResourceSuccess) {
                // On success the typed number text and the Int carried by the result go to
                // navigation, then the result is reported as handled.
                onNavigateVerificationCode(state.mobile.text, resultRequestCode.data)
                onResultHandled()
            }
            if (resultRequestCode is Resource2.Error) {
                // When showDialog is false the error is reported as handled without any message.
                if (resultRequestCode.showDialog) {
                    // showSnackbar suspends until the snackbar is dismissed or times out, so
                    // onResultHandled below runs only after that.
                    scaffoldState.snackbarHostState.showSnackbar(
                        getErrorMessage(context, resultRequestCode.error)
                    )
                }
                onResultHandled()
            }
        }
    }

    PulseScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState
    ) {
        PhoneNumberContent(it, state, onChangeNumber, onClick, onChange)
    }
}

@Composable
fun PhoneNumberContent(
    paddingValues: PaddingValues,
    state: PhoneNumberUiState,
    onChangeNumber: (TextFieldValue) -> Unit,
    onClick: () -> Unit,
    onChange: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val colorLocal = ColorLocals.current
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Drawn first inside the Box, so it sits behind the column as a full-screen cropped
        // background.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.bg_splash),
            contentDescription = "",
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // weight(1f) gives this column all height left after the privacy text, pushing that
            // text to the bottom of the screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
            ) {
                Image(painter = painterResource(id = R.drawable.ic_pulse_text), contentDescription = "")

                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(id = R.string.label_enter_phone_number),
                    style = PulseTypography.current.text15Bold
                )

                Spacer(modifier = Modifier.height(48.dp))

                TextFieldWithCaption(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    error = state.errorMessage
                ) {
                    // InputFieldLambda receives the state, the keyboard controller, which may be
                    // null, the same onClick used by the button, and the number change callback.
                    InputFieldLambda(state, keyboardController, onClick, onChangeNumber)
                }

                Spacer(modifier = Modifier.height(33.dp))

                Box(
                    contentAlignment = Alignment.Center
                ) {
                    val requestState = state.resultRequestCode
                    // Despite its name this flag controls enabled. Example: 10 characters gives
                    // false; 11 characters while the request is Loading gives false; 11 characters
                    // in any other state gives true.
                    val isVisible = state.mobile.text.length == 11 && requestState !is Resource2.Loading
                    Clickable(
                        onClick = onClick,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        enabled = isVisible
                    ) {
                        ButtonLabelLambda(state)
                    }
                }
            }

            // Three spans share the text color; only the middle one is underlined, and each of the
            // first two ends with two spaces to separate it from the next.
            val privacyPolicy = buildAnnotatedString {
                withStyle(style = SpanStyle(color = colorLocal.textColor)) {
                    append(stringResource(id = R.string.label_privacy_policy))
                    append("  ")
                }
                withStyle(
                    style = SpanStyle(
                        color = colorLocal.textColor,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(stringResource(id = R.string.label_rules_privacy_policy))
                    append("  ")
                }
                withStyle(style = SpanStyle(color = colorLocal.textColor)) {
                    append(stringResource(id = R.string.label_privacy_policy_verb))
                }
            }

            // The whole sentence is clickable, not just the underlined span; any tap calls
            // onChange.
            Text(
                text = privacyPolicy,
                modifier = Modifier
                    .padding(bottom = 70.dp)
                    .clickable(
                        onClick = {
                            run {
                                onChange()
                            }
                        }
                    ),
                style = PulseTypography.current.text10Regular
            )
        }
    }
}

/**
 * The default view model comes from viewModel(), scoped to the nearest ViewModelStoreOwner, so
 * callers may pass one in instead.
 */
@Composable
fun PhoneNumberRoute(
    phoneNumberAuthenticationViewModel: PhoneNumberAuthenticationViewModel =
        viewModel(),
    onNavigateVerificationCode: (String, Int) -> Unit,
    onChange: () -> Unit
) {
    // Collection runs only while the lifecycle is at least STARTED, so state updates pause in the
    // background.
    val viewState by phoneNumberAuthenticationViewModel.uiState.collectAsStateWithLifecycle()
    // Nothing is rendered while the collected state is null.
    viewState?.let {
        PhoneNumberScreen(
            state = it,
            onChangeNumber = phoneNumberAuthenticationViewModel::onChangeMobile,
            onClick = phoneNumberAuthenticationViewModel::onClick,
            onNavigateVerificationCode = onNavigateVerificationCode,
            onChange = onChange,
            onResultHandled = phoneNumberAuthenticationViewModel::clearResult
        )
    }
}
