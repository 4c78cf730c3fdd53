/*
 * Builds the sound settings bottom sheet in Compose: a header with drag handle, close button and
 * title, then a card with two switch rows and the list of music tracks. SoundSettingsContent holds
 * no switch or selection state; it receives them from the caller and reports changes back through
 * callbacks. Each track row comes from TitleSubtitleRow, which dims itself from the
 * LocalContentAlpha set by isBackgroundOn and animates the track whose uri matches title.
 */
package app.exercise.timer

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.Music
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalPulseTypography
import androidx.compose.material.Switch as SwitchTrackAndThumb
import app.textfield.LottieAnimation
import com.calnotro.ir.R
import kotlinx.collections.immutable.ImmutableList

/**
 * Lays out one setting as icon, title and switch; the icon is drawn untinted so the drawable keeps
 * its own colors, and the title doubles as its content description.
 */
@Composable
fun SettingSwitchRow(
    @DrawableRes iconRes: Int,
    title: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
) {
    // The weighted title takes all leftover width, so SpaceBetween has no free space to share and
    // the switch lands at the end edge.
    Row (
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {

        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = title,
            tint = Color.Unspecified
        )

        Text(
            text = title,
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            color = LocalAppColors.current.textPrimary,
            style = LocalPulseTypography.current.text15Regular
        )

        // A null onCheckedChange makes the Material switch non-interactive; the calls in this file
        // always pass a callback.
        SwitchTrackAndThumb(
            checked = checked,
            onCheckedChange = onCheckedChange
        )

    }
}

@Composable
fun SoundSettingsHeader(
    onClose: () -> Unit
) {
    // The handle spans 0.2222 of the Box width, so on a 360 dp wide sheet it is about 80 dp wide,
    // 5 dp tall and 8 dp below the top.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Drag handle of the bottom sheet
        Spacer(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 8.dp)
                .fillMaxWidth(0.2222f)
                .height(5.dp)
                .background(LocalAppColors.current.bottomSheetHandle, RoundedCornerShape(8.dp))
        )

        // With TopEnd alignment the 16 dp start padding falls on the side away from the edge, so
        // only the top padding offsets the button from the corner.
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp)
                .align(Alignment.TopEnd),
            content = closeIconContent,
        )

        // Centered and pushed 37 dp down, below the handle that ends 13 dp from the top.
        Text(
            text = stringResource(R.string.label_sound_setting),
            modifier = Modifier
                .padding(top = 37.dp)
                .align(Alignment.TopCenter),
            color = LocalAppColors.current.textPrimary,
            style = LocalPulseTypography.current.text14Black
        )
    }
}

/**
 * title is compared with Music.uri, not with Music.title, to pick the row that shows the wave
 * animation.
 */
@Composable
fun SoundSettingsContent(
    musics: ImmutableList<Music>,
    title: String?,
    isAudioAssistanceOn: Boolean,
    isBackgroundOn: Boolean,
    onHelperSoundSwitchChange: (Boolean) -> Unit,
    onMusicSwitchChange: (Boolean) -> Unit,
    onMusicClick: (Int) -> Unit,
    onCloseSoundSettingBottomSheet: () -> Unit
) {
    Column (
        modifier = Modifier.fillMaxWidth()
    ) {

        SoundSettingsHeader(
            onClose = onCloseSoundSettingBottomSheet
        )

        // Order matters: the navigation bar inset and outer margin come first, then clip gives the
        // card its rounded corners so the rectangular background is cut to them, and the last
        // padding spaces the rows inside the card.
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(horizontal = 16.dp, vertical = 32.dp)
                .fillMaxWidth()
                .clip(LocalAppShapes.current.large)
                .background(LocalAppColors.current.cardBackground, RectangleShape)
                .padding(start = 12.dp, top = 20.dp, end = 16.dp, bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            SettingSwitchRow(
                iconRes = R.drawable.ic_audio_assistance,
                title = stringResource(R.string.label_audio_assistance),
                checked = isAudioAssistanceOn,
                onCheckedChange = onHelperSoundSwitchChange
            )

            // Divider between the two switches
            Spacer(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(LocalAppColors.current.divider, RectangleShape)
            )

            SettingSwitchRow(
                iconRes = R.drawable.ic_music_with_background,
                title = stringResource(R.string.label_background_music),
                checked = isBackgroundOn,
                onCheckedChange = onMusicSwitchChange
            )

            // The music list is dimmed while background music is off
            CompositionLocalProvider(
                LocalContentAlpha provides (if (!isBackgroundOn) 0.5f else 1f)
            ) {
                // A track with a null title is labelled by its one-based position, so the first
                // one shows number 1; a null artist falls back to a fixed label.
                musics.forEachIndexed { index, music ->
                    TitleSubtitleRow(
                        title = music.title ?: stringResource(R.string.format_music_with_numbe, index + 1),
                        subtitle = music.artist ?: stringResource(R.string.label_from_pulse),
                        isExpanded = music.uri == title,
                        onClick = remember(onMusicClick, index) {
                            // Remembered per onMusicClick and index, so each row keeps the same
                            // click object across recompositions until either changes.
                            return@remember MusicClickAction(index, onMusicClick)
                        }
                    )
                }
            }
        }

    }
}

/**
 * Renders one track as title over subtitle, with a 32 dp wave animation at the end only while
 * isExpanded is true.
 */
@Composable
fun TitleSubtitleRow(
    title: String,
    subtitle: String,
    isExpanded: Boolean,
    onClick: () -> Unit
) {

    // clickable is never disabled here, so rows dimmed to 0.5 alpha still report clicks.
    Row (
        modifier = Modifier
            .alpha(LocalContentAlpha.current)
            .padding(top = 24.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column the width left after the optional animation, keeping
        // the animation at the end edge.
        Column (
           modifier = Modifier.weight(1f)
        ) {
            Text(
                text =   title,
                color = LocalAppColors.current.textPrimary,
                style = LocalPulseTypography.current.text12Bold
            )

            Text(
                text = subtitle,
                color = LocalAppColors.current.textSecondary,
                style = LocalPulseTypography.current.text12Medium
            )
        }

        // When false nothing is drawn at the end, so the text column spans the full row width.
        if((isExpanded)) {
            LottieAnimation(
                "lottie/music_wave.json",
                Modifier.size(32.dp)
            )
        }
    }
}
