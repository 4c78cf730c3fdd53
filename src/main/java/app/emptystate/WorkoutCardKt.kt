/*
 * Draws a fixed-width, tappable workout tile whose height depends on isLarge. The tile stacks a
 * cropped remote photo, a drawable overlay, and then text and badges in one Box, so later children
 * paint over earlier ones. The padded inner Box places a lock badge at the top end, the title
 * column at the bottom start, and two tag icons at the bottom end. A tap anywhere on the tile
 * calls onWorkout. A day-count line appears only for challenge cards that have a non-null count.
 */
package app.emptystate

import android.annotation.SuppressLint
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.compose.AsyncImage
import app.model.Tag
import app.model.WorkoutCategory
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.card
import app.theme.LocalAppTypography
import com.calnotro.ir.R

@OptIn(ExperimentalFoundationApi::class)
@SuppressLint("SuspiciousIndentation")
@Composable
fun WorkoutCard(
    modifier: Modifier,
    type: WorkoutCategory,
    title: String,
    count: Int?,
    isLocked: Boolean,
    imageUrl: String,
    primaryTag: Tag?,
    secondaryTag: Tag?,
    isLarge: Boolean,
    onWorkout: () -> Unit,
) {
    // Height is 208dp when isLarge and 158dp otherwise, and width is always 152dp. Clipping comes
    // before clickable so the press ripple stays inside the card shape. The caller's modifier is
    // chained last, so any size it sets is bounded by the fixed width and height applied before
    // it.
    Surface(
        modifier = Modifier
            .height(if (isLarge) 208.dp else 158.dp)
            .width(152.dp)
            .clip(LocalAppShapes.current.card)
            .clickable { onWorkout() }
            .then(modifier),
        shape = LocalAppShapes.current.card,
    ) {
        Box {
            // The placeholder is empty, so nothing is drawn until the image loads. Crop fills the
            // whole card and trims whatever overflows.
            AsyncImage(
                url = imageUrl,
                modifier = Modifier.fillMaxSize(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                placeholder = {}
            )
            // This drawable paints over the photo because it comes later in the Box.
            // ContentScale.None keeps it at its own size instead of stretching it to the card.
            Image(
                painter = painterResource(R.drawable.bg_shadow_work_out),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.None,
            )
            // The 8dp padding insets every overlay element (lock, title and tags) from the card
            // edges.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp)
            ) {
                if (isLocked) {
                    // The lock badge is a 32dp square whose corners are rounded at 30 percent of
                    // its size, pinned to the top end.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(RoundedCornerShape(30))
                            .background(LocalAppColors.current.lockBackground)
                            .align(Alignment.TopEnd),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_lock),
                            contentDescription = "",
                            modifier = Modifier
                                .width(18.dp),
                            tint = LocalAppColors.current.onImage,
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title takes 70 percent of the padded width, which leaves room on the
                    // right for the tag icons. The marquee scrolls any title longer than that
                    // width.
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(0.7f).basicMarquee(),
                        style = LocalAppTypography.current.cardText.copy(color = LocalAppColors.current.onImage),
                    )
                    // For example, a challenge with count 7 passes 7 as the argument to the
                    // day-count format string. Other categories never show this line, even when
                    // count is set.
                    if (type == WorkoutCategory.CHALLENGE && count != null) {
                        Text(
                            text = stringResource(
                                R.string.format_count_day,
                                count
                            ),
                            modifier = Modifier.basicMarquee(),
                            style = LocalAppTypography.current.cardText.copy(color = LocalAppColors.current.onImage)
                        )
                    }
                }
                // The tag row sits at the bottom end, lifted 2dp. The secondary icon comes first,
                // so the primary icon ends up rightmost.
                Row(
                    modifier = Modifier.padding(bottom = 2.dp).align(Alignment.BottomEnd),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // A missing tag gives an empty URL rather than null.
                    AsyncImage(
                        url = secondaryTag?.primaryIcon.orEmpty(),
                        modifier = Modifier.height(12.dp).width(12.dp),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        placeholder = {}
                    )
                    // The primary icon can widen from 12dp to 32dp, while the secondary icon stays
                    // a fixed 12dp square.
                    AsyncImage(
                        url = primaryTag?.primaryIcon.orEmpty(),
                        modifier = Modifier.height(12.dp).widthIn(12.dp, 32.dp),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        placeholder = {}
                    )
                }
            }
        }
    }
}
