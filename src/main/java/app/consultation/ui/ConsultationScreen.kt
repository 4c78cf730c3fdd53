/*
 * Draws a rounded white sheet with a close icon pinned to the top-end corner. Under it sits a
 * column with a grip handle, the consultants image, name and type labels, and one tappable contact
 * row. Taps only invoke the two callbacks, so the caller decides what closing and opening the chat
 * do. ConsultationItem builds that row from a drawable id and a string id, so more rows can reuse
 * it.
 */
package app.consultation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calnotro.ir.R

import app.theme.PulseTheme

@Composable
fun ConsultationScreen(onCloseClick: () -> Unit, onGoftinoClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(PulseTheme.colors.white, PulseTheme.shapes.extraLarge)
            .padding(horizontal = 16.dp)
    ) {
        // Sits at the top-end corner inside the sheet's 16dp horizontal padding. Color.Unspecified
        // leaves the drawable's own colours untinted.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onCloseClick.invoke() },
            tint = Color.Unspecified
        )
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_grip),
                contentDescription = null,
                modifier = Modifier.padding(top = 8.dp),
                tint = Color.Unspecified
            )
            // The width is fixed at 120dp, and FillWidth scales the image to that width, so its
            // height follows the drawable's aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.consultants),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .padding(top = 27.dp)
                    .width(120.dp)
            )
            Text(
                text = stringResource(id = R.string.label_consultants_name),
                style = PulseTheme.typography.text14Medium,
                modifier = Modifier.padding(top = 8.dp)
            )
            Text(
                text = stringResource(id = R.string.label_consultant_types),
                style = PulseTheme.typography.text10LineHeight,
                modifier = Modifier.padding(top = 4.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The click lambda wraps onGoftinoClick rather than passing it straight through.
            // Either way, the tap reaches the caller unchanged.
            ConsultationItem(
                iconRes = R.drawable.ic_goftino,
                labelRes = R.string.label_contact_goftino,
                onItemClick = { onGoftinoClick.invoke() }
            )
            // Leaves 40dp of empty sheet below the last row.
            Spacer(modifier = Modifier.height(40.dp))
        }
    }
}

/**
 * The first padding sits outside the grey background, giving a 12dp gap above each row. The second
 * padding adds 16dp and 12dp of inner space around the content. Clicks are handled the same way as
 * the close icon, with no ripple.
 */
@Composable
fun ConsultationItem(iconRes: Int, labelRes: Int, onItemClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .background(PulseTheme.colors.gray10, PulseTheme.shapes.small)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onItemClick.invoke() }
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = Color.Unspecified
        )
        // weight(1f) takes all remaining width, which pushes the arrow icon to the row's far end.
        Text(
            text = stringResource(id = labelRes),
            style = PulseTheme.typography.text14Medium,
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp)
        )
        // A fixed 16dp size keeps the arrow small whatever the drawable's own dimensions are.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color.Unspecified
        )
    }
}
