/*
 * Draws a clickable promotional banner: a rounded red gradient card holding a title chip, a
 * message line and beginClickHeader, with a fixed-size image at its end side. The outer Box owns
 * the padding, clipping and click; the gradient Box and the image are stacked inside it, the image
 * on top because it comes later.
 */
package app.taldevex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.theme.PulseTheme
import app.theme.buttonRound
import app.theme.buttonSmall

import com.calnotro.ir.R

@Composable
fun showYaldaBanner(
    onBannerClick: () -> Unit
) {
    // Padding comes before clip, so the shape applies inside the 16dp margins; that clip also
    // trims the 147dp image wherever it outgrows the card. A null indication shows no ripple, and
    // remember keeps one interaction source across recompositions.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 16.dp,
                start = 16.dp,
                end = 16.dp,
            )
            .clip(PulseTheme.shapes.buttonSmall)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    onBannerClick()
                }
            )
    ) {
        // Without a fixed height this card is as tall as its column, centred vertically against
        // the image when the image is taller.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart)
                .clip(PulseTheme.shapes.buttonSmall)
                .background(brush = Brush.linearGradient(listOf(Color(0xFFC71010), Color(0xFFFF3C5C))))
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 29.dp, top = 10.dp, bottom = 13.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Clip precedes background and padding, so the white fill takes the round shape
                // and the text gets its 8dp and 2dp inset inside it.
                Text(
                    text = stringResource(id = R.string.label_yalda_title),
                    color = Color(0xFFF3201C),
                    modifier = Modifier
                        .clip(PulseTheme.shapes.buttonRound)
                        .background(PulseTheme.colors.white)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    style = PulseTheme.typography.text12Regular
                )
                Text(
                    text = stringResource(id = R.string.label_yalda_message),
                    color = PulseTheme.colors.white,
                    style = PulseTheme.typography.text14Black
                )
                beginClickHeader()
            }
        }
        // A null content description marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.man),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .height(147.dp)
                .width(163.dp)
        )
    }
}
