/*
 * Draws a horizontally scrolling row of tag chips whose selection is held by the caller. TagRow
 * turns each tag into a TagChip, marks it selected when its id is in selection, and puts a gap or
 * divider after it. A click sends the tag's id back through onSelectChange. The highlight changes
 * only when the caller passes a new selection, since nothing here stores which chips are selected.
 */
package app.ui.tags

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.model.Tag
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import ui.compose.AsyncImage

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TagRow(
    allowNoneOption: Boolean,
    enableSearch: Boolean,
    tags: List<Tag>,
    selection: List<Int>,
    onSelectChange: (Int) -> Unit
) {
    LazyRow(
        verticalAlignment = Alignment.CenterVertically,
        userScrollEnabled = true
    ) {
        // Items are keyed by position, and TagChip receives the tag id as its index, so
        // onSelectChange reports ids rather than positions.
        items(tags.size) { index ->
            TagChip(
                modifier = Modifier.animateItem(),
                index = tags[index].id,
                text = tags[index].title,
                selected = selection.firstOrNull { it == tags[index].id } != null,
                enabled = enableSearch,
                description = tags[index].primaryIcon,
                onSelectChanged = onSelectChange
            )
            // Example with five tags and two selected ids: a divider after position 1, 10dp gaps
            // after positions 0, 2 and 3, and nothing after 4. The divider branch skips the
            // last-chip check, so the divider can trail the final chip.
            if (allowNoneOption) {
                if (selection.isNotEmpty()) {
                    // A divider follows the chip at position selection.size - 1, other chips get a plain gap
                    if (index == selection.size - 1) {
                        Spacer(Modifier.width(5.dp))
                        // The 2dp bar with 5dp on each side takes 12dp, close to the 10dp gap
                        // between other chips.
                        Spacer(
                            Modifier
                                .height(20.dp)
                                .width(2.dp)
                                .background(LocalAppColors.current.divider)
                        )
                        Spacer(Modifier.width(5.dp))
                    } else {
                        if (index != tags.size - 1) {
                            Spacer(Modifier.width(10.dp))
                        }
                    }
                } else {
                    // With nothing selected, spacing is the same as when no none option is
                    // allowed.
                    if (index != tags.size - 1) {
                        Spacer(Modifier.width(10.dp))
                    }
                }
            } else {
                if (index != tags.size - 1) {
                    Spacer(Modifier.width(10.dp))
                }
            }
        }
    }
}

@Composable
private fun TagChip(
    modifier: Modifier,
    index: Int,
    text: String,
    selected: Boolean,
    enabled: Boolean,
    description: String,
    onSelectChanged: (Int) -> Unit
) {
    // Clicks show no ripple, and the click lambda is remembered per callback and id. Fill and
    // border colors follow the passed selected flag.
    Surface(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = remember(onSelectChanged, index) { { onSelectChanged(index) } }
        ),
        shape = RoundedCornerShape(12.dp),
        color = if (selected) LocalAppColors.current.selectedBackground else LocalAppColors.current.background,
        border = BorderStroke(
            1.dp,
            if (selected) LocalAppColors.current.selectedBorder else LocalAppColors.current.border
        ),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Enabled chips all show the icon, while disabled chips show it only when selected.
            if (enabled) {
                // primaryIcon is the image source, drawn 13 to 32dp wide at 12dp high and cropped,
                // with nothing shown while it loads.
                AsyncImage(
                    description,
                    null,
                    Modifier
                        .widthIn(13.dp, 32.dp)
                        .height(12.dp),
                    contentScale = ContentScale.Crop,
                    placeholder = {}
                )
                Spacer(Modifier.width(2.dp))
            } else if (selected) {
                AsyncImage(
                    description,
                    null,
                    Modifier
                        .widthIn(13.dp, 32.dp)
                        .height(12.dp),
                    contentScale = ContentScale.Crop,
                    placeholder = {}
                )
                Spacer(Modifier.width(2.dp))
            }
            // Text color does not change with selection.
            Text(
                text = text,
                style = LocalAppTypography.current.caption
                    .copy(
                        color = LocalAppColors.current.text
                    )
            )
        }
    }
}
