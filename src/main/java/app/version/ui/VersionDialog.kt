/*
 * Shows an update dialog built from the version state in VersionViewModel. ShowVersionDialog
 * collects the model's uIState, draws nothing while it is null, and compares the server's version
 * code with AppConstants.VERSION_CODE to decide whether a download button appears.
 * VersionDialogContent reads no view model and takes only plain values and callbacks, so any
 * caller can drive it. Closing goes through onDisMiss from the header, and a download click calls
 * the repository's openMarketPage.
 */
package app.version.ui

import android.util.Log
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.config.AppConstants
import app.theme.LocalAppShapes
import app.components.PulseButton as Clickable
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.sheet.SheetHeader
import com.calnotro.ir.R
import com.calnotro.ir.profile.version.VersionViewModel

@Composable
fun ShowVersionDialog(
    onDisMiss: () -> Unit,
    model: VersionViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so updates pause while the screen is below the started
    // state and resume after it.
    val state by model.uIState.collectAsStateWithLifecycle()
    // While the state is null the whole dialog is skipped, header and close button included, so
    // there is nothing to dismiss until a value arrives.
    state?.let { appVersion ->
        val remoteCode = appVersion.version
        // Only integer codes are compared, never names: remote 45 against local 44 shows the
        // button, while 44 against 44, or a remote lower than local, hides it.
        val localCode = AppConstants.VERSION_CODE
        Log.d("TEST", "$remoteCode and $localCode")
        val appVersionName = appVersion.versionName
        // A null message becomes empty here, and VersionDialogContent then swaps in the default
        // update text.
        val updateMsg = appVersion.updateMessage.orEmpty()
        // The download button is offered only when the server knows a newer version code.
        val showDownload = localCode < remoteCode

        VersionDialogContent(
            onDisMiss = onDisMiss,
            titleRes = R.string.label_update,
            appVersion = appVersionName,
            updateMessage = updateMsg,
            showDownload = showDownload,
            onDownloadClick = { model.versionRepository.openMarketPage() }
        )
    }
}

@Composable
fun VersionDialogContent(
    onDisMiss: () -> Unit,
    @StringRes titleRes: Int,
    appVersion: String,
    updateMessage: String,
    showDownload: Boolean,
    onDownloadClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header's close action is the only place onDisMiss is wired in this layout.
        SheetHeader(onCloseClick = onDisMiss)

        // Color.Unspecified applies no tint, so the drawable keeps its own colors.
        Icon(
            painter = painterResource(R.drawable.ic_update),
            contentDescription = "",
            tint = Color.Unspecified
        )

        Text(
            text = stringResource(titleRes),
            modifier = Modifier.padding(top = 16.dp),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.text15Regular,
        )

        // Box does not reserve space between children: the badge is aligned to the top end and the
        // column starts at the top start, so a long heading can run under the badge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        ) {
            Text(
                text = stringResource(R.string.format_version_label, appVersion),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clip(LocalAppShapes.current.small)
                    .background(LocalAppColors.current.backgroundSecondary)
                    .padding(horizontal = 8.dp),
                color = LocalAppColors.current.primary,
                style = LocalAppTypography.current.text13Regular
            )

            Column {
                Text(
                    text = stringResource(R.string.label_new_version_change),
                    color = LocalAppColors.current.primary,
                    style = LocalAppTypography.current.text15Bold
                )

                // Only an empty string falls back: a message of spaces is not empty and is shown
                // as it is.
                val messageToShow = updateMessage.ifEmpty {
                    stringResource(R.string.label_default_update_message)
                }
                Text(
                    text = messageToShow,
                    modifier = Modifier.padding(top = 8.dp),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.text14Medium
                )
            }
        }

        // The 40dp bottom padding comes with the button, so without it the dialog ends right after
        // the message.
        if (showDownload) {
            Clickable(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 40.dp)
                    .fillMaxWidth(),
                content = {
                    Text(
                        text = stringResource(R.string.label_download),
                        color = LocalAppColors.current.buttonContent,
                        style = LocalAppTypography.current.text15Regular
                    )
                },
                onClick = onDownloadClick
            )

        }
    }
}
