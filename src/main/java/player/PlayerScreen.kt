/*
 * Shows a media3 PlayerView inside a padded box and lays a spinner, a retry prompt or a play
 * button over it, chosen from PlayerState. AndroidView builds the view with PlayerViewFactory and
 * binds playerState.player in its update block. The overlays read playbackState, error and
 * isPlaying(). Both onPlay and onRetry default to playerState.play().
 */
package player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.calnotro.ir.R
import app.textfield.LoadingSecondaryAnimation
import androidx.compose.ui.graphics.Color
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

@Composable
fun PlayerContent(
    playerState: PlayerState,
    modifier: Modifier = Modifier,
    autoplay: Boolean = true,
    onPlay: () -> Unit = { playerState.play() },
    onRetry: () -> Unit = { playerState.play() },
) {
    // The caller's modifier comes first, and padding is applied before background, so the
    // background fills only the area inside the 16dp padding.
    Box(
        modifier.fillMaxWidth().padding(16.dp)
            .background(
                color = LocalAppColors.current.background,
                shape = RectangleShape
            )
    ) {
        // factory inflates the layout when the view is created, and update runs after that to
        // attach the player to the inner view.
        AndroidView<android.view.View>(
            modifier = Modifier.fillMaxSize(),
            factory = { PlayerViewFactory(it) },
            update = { view ->
                // The player is attached to the view only when autoplay is enabled
                if (autoplay) {
                    // If the inflated layout has no view with this id, findViewById gives null and
                    // the safe call skips binding.
                    val playerView: PlayerView? = view.findViewById(R.id.player_view)
                    playerView?.player = playerState.player
                }
            },
        )

        // Overlay shown on top of the video depending on the playback state
        when {
            // Branch order matters: buffering is checked before error, so a buffering player with
            // an error set shows the spinner, not the retry prompt.
            playerState.playbackState.value == Player.STATE_BUFFERING -> {
                LoadingContent()
            }

            playerState.error.value != null -> RetryContent(onRetry)
            // For example, ready and paused shows the play button, and ready and playing shows
            // nothing; any other state with no error also shows no overlay.
            playerState.playbackState.value == Player.STATE_READY && !playerState.isPlaying() ->
                PlayOverlay(onPlay)
        }
    }
}

@Composable
fun RetryContent(onRetry: () -> Unit) {
    // The whole column is clickable, so a tap anywhere on the overlay retries; the icon has no
    // content description, so the text carries the meaning.
    Column(Modifier.fillMaxSize().clickable(onClick = onRetry)) {
        Icon(
            painterResource(id = R.drawable.ic_retry),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = Color.Gray
        )

        Text(
            text = stringResource(R.string.label_try_again),
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            color = LocalAppColors.current.primaryText,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.paragraph
        )
    }
}

@Composable
fun LoadingContent() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        LoadingSecondaryAnimation()
    }
}

@Composable
fun PlayOverlay(onPlay: () -> Unit) {
    // The overlay colour at half alpha dims the video but keeps it visible behind the centred
    // button.
    Box(
        Modifier
            .fillMaxSize()
            .background(
                color = LocalAppColors.current.overlay.copy(alpha = 0.5f),
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        IconButton(onClick = onPlay) {
            PlayIcon.playIcon()
        }
    }
}
