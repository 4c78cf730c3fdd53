/*
 * Drives a five-digit one-time-code entry screen in Jetpack Compose. OtpCodeRoute collects the
 * view model's UI state and hands it, together with the per-index code map and the model's
 * callbacks, to OtpCodeScreen. OtpCodeScreen reacts to resend and login results with snackbars,
 * navigation and reset calls, then wraps OtpCodeContent in a scaffold. OtpCodeContent lays out the
 * phone-number message, the digit fields from codeInputs, a countdown or resend control, the
 * confirm button and the edit-number row. Each digit edit flows back through onUpdateCode as a
 * (index, last character) pair, and the view model's codes map is the single source the fields
 * read from.
 */
package com.calnotro.ir.authentication.otp

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnotro.ir.R
import app.components.PulseButton
import app.textfield.AppScaffold as PulseScaffold
import app.util.getErrorMessage
import core.result.Resource2 as Resource
import otpstate.OtpUiState as ResendCodeState
import app.theme.LocalAppColors
import app.theme.LocalPulseTypography

/**
 * Route-level entry point that binds the view model to the stateless screen; the caller supplies
 * only the navigation callbacks.
 */
@Composable
fun OtpCodeRoute(
    model: OtpCodeViewModel = viewModel(),
    onNavigateNextPage: (OtpAction) -> Unit,
    onEditPhoneNumber: () -> Unit,
    ) {

    // The lifecycle-aware collection stops reading the flow while the lifecycle is below its
    // active state, so updates are not consumed off-screen.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // While the state is null nothing is rendered at all, not even the scaffold.
    uiState?.let {
        OtpCodeScreen(
            uiState = it,
            codes = model.codes,
            onUpdateCode = { index, code -> model.updateCode(index, code) },
            onResendCode = { model.resendCode() },
            onLogin = model::login,
            onNavigateNextPage = onNavigateNextPage,
            onEditPhoneNumber = onEditPhoneNumber,
            reset = { model.reset() }
        )
    }
}

/**
 * Stateless layout: a background image with a vertically centred column over it. Every user action
 * is forwarded through the callbacks, and the codes map is only read here, never changed.
 */
@Composable
fun OtpCodeContent(
    uiState: ResendCodeState,
    codes: Map<Int, String>,
    onUpdateCode: (Int, String) -> Unit,
    onResendCode: () -> Unit,
    onLogin: () -> Unit,
    onEditPhoneNumber: () -> Unit,
) {
    // May be null when no software keyboard controller is available, hence the safe calls below.
    val keyboardController = LocalSoftwareKeyboardController.current

    Box(
        modifier = Modifier.fillMaxSize()
    ) {

        Image(
            painter = painterResource(id = R.drawable.bg_splash),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center
        ) {
            Image(painter = painterResource(id = R.drawable.ic_pulse_text), contentDescription = "")
            Spacer(modifier = Modifier.height(24.dp))

            uiState.phoneNumber.let { phoneNumber ->
                Text(
                    text = buildAnnotatedString {
                        // Three spans share the primary colour and the text13Regular font style;
                        // only the middle span, holding the phone number, is bold, and each span
                        // ends with two spaces as a separator.
                        withStyle(
                            style = SpanStyle(
                                color = LocalAppColors.current.primary,
                                fontStyle = LocalPulseTypography.current.text13Regular.fontStyle,
                            )
                        ) { append(stringResource(R.string.label_sent_code)); append("  ") }
                        withStyle(
                            style = SpanStyle(
                                color = LocalAppColors.current.primary,
                                fontWeight = FontWeight.Bold,
                                fontStyle = LocalPulseTypography.current.text13Regular.fontStyle,
                            )
                        ) { append(uiState.phoneNumber); append("  ") }
                        withStyle(
                            style = SpanStyle(
                                color = LocalAppColors.current.primary,
                                fontStyle = LocalPulseTypography.current.text13Regular.fontStyle,
                            )
                        ) { append(stringResource(R.string.label_enter_code_sent)); append("  ") }
                    },
                    style = LocalPulseTypography.current.text13Regular,
                )
            }



            Spacer(modifier = Modifier.height(30.dp))

            codeInputs(
                codes = codes,
                onUpdateCode = onUpdateCode,
                uiState = uiState,
                onLogin = onLogin,
            )

            Spacer(modifier = Modifier.height(30.dp))

            // Text returns Unit, so the elvis branch runs only when timerText is null: a running
            // timer shows the countdown, and otherwise the resend control appears.
            uiState.timerText?.let { timerText ->

                Text(
                    text = stringResource(R.string.label_time_remaining, timerText),
                    style = LocalPulseTypography.current.text12Regular,
                )
            } ?: resendCodeButton(
                onResendCode = onResendCode,
                state = uiState.resend,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Recomputed on each recomposition. Empty entries are dropped, and the rest must join
            // to exactly five characters, e.g. {0:"1",1:"2",2:"",3:"4",4:"5"} joins to "1245",
            // length 4, so the button stays disabled; a pending login also disables it.
            val isComplete = uiState.resultState !is Resource.Loading &&
                    codes.values.filter { it.isNotEmpty() }
                        .joinToString("")
                        .length == 5


            Box(contentAlignment = Alignment.Center) {
                // Login is requested before the keyboard is hidden; the button cannot be pressed
                // while isComplete is false.
                PulseButton(
                    onClick = {
                        onLogin()
                        keyboardController?.hide()
                    },
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    enabled = isComplete
                ) {
                    // Inside the button, a spinner replaces the label while the login result is
                    // loading.
                    if (uiState.resultState is Resource.Loading)
                        CircularProgressIndicator(
                            modifier = Modifier.size(35.dp),
                            color = LocalAppColors.current.primary,
                            strokeWidth = 4.dp
                        )
                    else
                        Text(
                            text = stringResource(R.string.label_confirm),
                            modifier = Modifier.padding(end = 8.dp)
                        )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            // The whole row is the click target, so the icon and the label both trigger
            // onEditPhoneNumber.
            Row(
                modifier = Modifier.clickable { onEditPhoneNumber() }
            ) {
                Icon(painter = painterResource(id = R.drawable.ic_edit_number), contentDescription = "")
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.label_edit_number),
                    style = LocalPulseTypography.current.text12Regular,
                )
            }
        }

    }
}

/**
 * Owns the scaffold state and turns result changes into side effects, keeping OtpCodeContent free
 * of effects.
 */
@Composable
fun OtpCodeScreen(
    uiState: ResendCodeState,
    codes: Map<Int, String>,
    onUpdateCode: (Int, String) -> Unit,
    onResendCode: () -> Unit,
    onLogin: () -> Unit,
    onNavigateNextPage: (OtpAction) -> Unit,
    onEditPhoneNumber: () -> Unit,
    reset: () -> Unit,
) {
    // Remembered across recompositions, so the snackbar host survives state updates.
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current

    // Keyed on the resend result: the block restarts whenever that value changes, and a restart
    // cancels a snackbar still showing from an earlier run.
    LaunchedEffect(uiState.resend) {
        uiState.resend.let { result ->
            if (result is Resource.Error) {
                // showSnackbar suspends until the snackbar is dismissed or times out, so reset()
                // below runs only after that; without showDialog, reset() runs at once.
                if (result.showDialog) {
                    scaffoldState.snackbarHostState.showSnackbar(
                        getErrorMessage(
                            context,
                            result.error
                        )
                    )
                }
                reset()
            }
        }
    }
    // Keyed on the login result and handled the same way as resend errors, plus navigation on
    // success.
    LaunchedEffect(uiState.resultState) {
        uiState.resultState.let { result ->
            if (result is Resource.Error) {
                if (result.showDialog) {
                    scaffoldState.snackbarHostState.showSnackbar(
                        getErrorMessage(
                            context,
                            result.error
                        )
                    )
                }
                reset()
            }
            // The success payload is passed as the OtpAction to the caller's navigation callback
            // before reset() is invoked.
            if (result is Resource.ResourceSuccess) {
                onNavigateNextPage(result.data)
                reset()
            }
        }
    }

    // The scaffold supplies the snackbar host that the effects above post to.
    PulseScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
    ) {
        OtpCodeContent(
            uiState = uiState,
            codes = codes,
            onUpdateCode = onUpdateCode,
            onResendCode = onResendCode,
            onLogin = onLogin,
            onEditPhoneNumber = onEditPhoneNumber,
        )
    }
}

/**
 * Shows a 28dp spinner only while the resend is Loading; any other state, including null, error or
 * a finished resend, shows the clickable resend row.
 */
@Composable
fun resendCodeButton(
    onResendCode: () -> Unit,
    state: Resource<Int>?,
) {

    // A null state is not Loading, so it falls to the else branch and the row is offered.
    when (state) {

        is Resource.Loading -> CircularProgressIndicator(
            modifier = Modifier.size(28.dp),
            color = LocalAppColors.current.primary,
            strokeWidth = 3.dp
        )
        else -> Row(
            modifier = Modifier.clickable { onResendCode() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Icon(painter = painterResource(id = R.drawable.ic_sms), contentDescription = "")
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.label_send_code_again),
                style = LocalPulseTypography.current.text12Regular,
            )
        }
    }

}

/**
 * Renders one TextField per digit and moves focus between them by hand; the login shortcut on the
 * last field repeats the completeness check used for the confirm button.
 */
@Composable
fun codeInputs(
    codes: Map<Int, String>,
    onUpdateCode: (Int, String) -> Unit,
    uiState: ResendCodeState,
    onLogin: () -> Unit,
) {

    // The focus manager is used to step to the next field after input and to the previous one on
    // backspace.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // The digits are always laid out left to right, whatever the app's layout direction
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Indices 0 to 4 match the keys of the codes map; a missing key is shown as an empty
            // field.
            repeat(5) { index ->

                val value = codes[index] ?: ""
                val textStyle = LocalPulseTypography.current.text15Bold.copy(textAlign = TextAlign.Center)

                // Only the last typed character is stored: typing "3" after an existing "7" yields
                // "73", and takeLast(1) keeps "3". Any non-empty result advances focus, while
                // clearing the field stores "" and leaves focus in place.
                TextField(
                    value = TextFieldValue(text = value, selection = TextRange(1)),
                    onValueChange = {
                        onUpdateCode(index, it.text.takeLast(1))
                        if (it.text.isNotEmpty()) focusManager.moveFocus(FocusDirection.Next)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .onKeyEvent {
                            // Moves focus back on a key-down backspace; returning false leaves the
                            // event unconsumed, so the text field still handles the key itself.
                            if (it.type == KeyEventType.KeyDown && it.key == Key.Backspace) focusManager.moveFocus(FocusDirection.Previous)
                            false
                        },
                    textStyle = textStyle,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = if (index == 4) ImeAction.Go else ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onGo = {
                            keyboardController?.hide()
                            if (uiState.resultState !is Resource.Loading &&
                                codes.values.filter { code -> code.isNotEmpty() }.joinToString("").length == 5
                            ) onLogin()
                        },
                        onNext = { focusManager.moveFocus(FocusDirection.Next) }
                    ),
                    singleLine = true,
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = if (uiState.error != null) LocalAppColors.current.error
                        else LocalAppColors.current.onSurface,
                        backgroundColor = LocalAppColors.current.surface,
                        unfocusedIndicatorColor = LocalAppColors.current.onSurface,
                    ),
                )
            }
        }
    }
}
