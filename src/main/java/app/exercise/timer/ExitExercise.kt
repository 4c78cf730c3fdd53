/*
 * Builds the exit-exercise screen: a translucent full-screen backdrop with a back button at the
 * top start and, centred over it, a title, a message, a list of three reasons and an exit bar.
 * Tapping a reason reports its id and text through onItemClick, the arrow calls onBackClick and
 * the bar calls onExitClick. ExitTopBar and ClickableLabel take their colours, shapes and text
 * styles from the theme locals.
 */
package app.exercise.timer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.Color
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import com.calnotro.ir.R

@Composable
fun ExitExerciseScreen(
    onBackClick: () -> Unit,
    onItemClick: (Int, String) -> Unit,
    onExitClick: () -> Unit
) {

    val context = LocalContext.current
    // Built once while the screen stays composed, pairing the fixed ids 1 to 3 with localized text
    // read through the Context.
    val exerciseItems = remember {
        listOf(
            Pair(1, context.getString(R.string.exit_reason_item_1)),
            Pair(2, context.getString(R.string.exit_reason_item_2)),
            Pair(3, context.getString(R.string.exit_reason_item_3))
        )
    }
    // copy(0.8f) sets alpha to 0.8 on the theme background, so whatever lies behind shows faintly
    // through the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = LocalAppColors.current.background.copy(0.8f),
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        IconButton(onClick = onBackClick) {
            Icon(painterResource(R.drawable.ic_back_arrow_with_background), null, tint = Color.Unspecified)
        }

        // A second full-size layer, stacked after the back button, centres the column vertically
        // on the screen.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = stringResource(R.string.label_why_exit_exercise),
                    style = LocalAppTypography.current.text15Bold,
                    color = LocalAppColors.current.textColor,
                    modifier =  Modifier.padding(bottom = 8.dp)
                )
                Text(
                    text = stringResource(R.string.label_exercise_exit_message),
                    style = LocalAppTypography.current.text10LineHeight,
                    color = LocalAppColors.current.textColor,
                    modifier =  Modifier.padding(bottom = 40.dp)
                )

                LazyColumn {

                    // exerciseContentItems supplies the itemContent lambda, which is called with
                    // each index from 0 to size - 1, here 0, 1 and 2.
                    items(exerciseItems.size, itemContent = exerciseContentItems(exerciseItems, onItemClick))

                }

                // Placed last in the column, so the exit bar sits below the reason list.
                ExitTopBar(onExitClick)

            }

        }

    }

}

/**
 * Padding comes before background, border and clickable, so all three cover only the inset 56dp
 * bar and leave the 16dp side and 12dp top margins unpainted and untappable. The fill is
 * rectangular while the border follows the medium shape.
 */
@Composable
fun ExitTopBar(onBackClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .height(56.dp)
            .background(
                color = LocalAppColors.current.border,
                shape = RectangleShape
            )
            .border(
                width = 1.dp,
                color = LocalAppColors.current.textColor,
                shape = LocalAppShapes.current.medium
            )
            .clickable { onBackClick() },
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.label_exit),
                style = LocalAppTypography.current.text14Black,
                color = LocalAppColors.current.textColor
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier.padding(start = 8.dp),
                tint = LocalAppColors.current.textColor
            )
        }
    }
}

/**
 * Draws the icon string as text on a 56dp tappable card row.
 */
@Composable
fun ClickableLabel(icon: String,onClick:()->Unit) {

    // The outer 16dp padding comes before the height, background and clickable, and a further 16dp
    // start padding comes after them, so the text begins 32dp from the parent's start edge and
    // only the card area responds to taps. wrapContentHeight then centres the text vertically
    // within the 56dp.
    Text(text = icon, style = LocalAppTypography.current.text14Medium, modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end =
        16.dp, bottom = 12.dp).height(56.dp).background(
        color = LocalAppColors.current.cardBackground,
        shape = LocalAppShapes.current.medium
    ).clickable(onClick = {onClick.invoke()}).padding(start = 16.dp).wrapContentHeight(Alignment.CenterVertically))

}
