/*
 * Wraps the Material Scaffold so screens share the app's theme colors and one snackbar style.
 * AppScaffold passes the bars and content through unchanged and hosts snackbars from the scaffold
 * state's host state. Each snackbar is drawn by the caller's snackbar lambda, which defaults to
 * ErrorSnackbar. ErrorSnackbar shows an error icon and the message in a themed container, plus a
 * button only when the data has an action label.
 */
package app.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calnotro.ir.R
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.snackbar
import app.theme.LocalAppTypography

/**
 * Callers show a snackbar by calling showSnackbar on scaffoldState.snackbarHostState; the host
 * below then renders it through the snackbar lambda.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    snackbar: @Composable (SnackbarData) -> Unit = { ErrorSnackbar(it) },
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        // Test tags are exposed as resource ids for UI automation
        modifier = modifier.semantics { testTagsAsResourceId = true },
        scaffoldState = scaffoldState,
        topBar = topBar,
        bottomBar = bottomBar,
        backgroundColor = LocalAppColors.current.background,
        contentColor = LocalAppColors.current.background,
        snackbarHost = { snackbarHostState ->
            SnackbarHost(hostState = snackbarHostState) { snackBarData ->
                snackbar(snackBarData)
            }
        },
        content = content
    )
}

@Composable
fun ErrorSnackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    shape: Shape = LocalAppShapes.current.snackbar,
    backgroundColor: Color = LocalAppColors.current.error,
    contentColor: Color = LocalAppColors.current.error,
    actionColor: Color = LocalAppColors.current.error,
    elevation: Dp = 6.dp
) {
    // Copying the label into a local val lets the null check below smart-cast it to String inside
    // the action lambda.
    val actionLabel = snackbarData.actionLabel
    // The 16dp horizontal and 50dp vertical padding sits outside the snackbar, so it insets the
    // whole card from the screen edges.
    Snackbar(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 50.dp),
        action = {
            if (actionLabel != null) {
                // performAction completes the pending showSnackbar call with an ActionPerformed
                // result.
                TextButton(
                    onClick = { snackbarData.performAction() },
                    colors = ButtonDefaults.textButtonColors(contentColor = actionColor)
                ) {
                    Text(text = actionLabel)
                }
            }
        },
        shape = shape,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    ) {
        // The icon and message take onError directly instead of contentColor.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.ic_snack_error),
                contentDescription = "",
                tint = LocalAppColors.current.onError
            )
            // This puts a fixed 10dp gap between the icon and the message.
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = snackbarData.message,
                color = LocalAppColors.current.onError,
                style = LocalAppTypography.current.snackbarText
            )
        }
    }
}
