/*
 * Renders a scrollable vertical list of answer choices as bordered, clickable rows, each with a
 * title, an optional description and a radio indicator. AnswerList hands each choice and its
 * position to AnswerItem and marks a row selected when its position equals selectedIndex. A click
 * on a row reports that position back through onAnswerClick. The caller holds the selection, and
 * the list only reflects selectedIndex without changing it.
 */
package app.wizard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.RadioButton
import app.theme.PulseTheme as AppTheme

@Composable
fun AnswerList(
    modifier: Modifier,
    answerChoices: List<AnswerChoice>,
    selectedIndex: Int,
    onAnswerClick: (index: Int) -> Unit
) {
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = modifier
    ) {
        // Selection is matched by position, so a selectedIndex outside 0 until the list size, such
        // as -1, leaves every row unselected.
        itemsIndexed(
            items = answerChoices
        ) { index, answer ->
            AnswerItem(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f),
                index = index,
                answer = answer,
                isSelected = index == selectedIndex,
                onAnswerClick = onAnswerClick
            )

        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AnswerItem(
    modifier: Modifier,
    index: Int,
    answer: AnswerChoice,
    isSelected: Boolean,
    onAnswerClick: (index: Int) -> Unit
) {
    val shape = AppTheme.shapes.small
    // Selected rows get a border with a gradient between two theme colors, and others get a solid
    // border. Both are 1 dp wide, so the row size stays the same when the selection changes.
    val border = if (isSelected) {
        BorderStroke(
            width = 1.dp,
            brush = Brush.linearGradient(
                colors = listOf(
                    AppTheme.colors.selectedBorderStart,
                    AppTheme.colors.selectedBorderEnd
                )
            )
        )
    } else {
        BorderStroke(
            width = 1.dp,
            brush = SolidColor(AppTheme.colors.unselectedBorder)
        )
    }
    // The whole surface is the click target, and it passes the item's index rather than the
    // choice, so the caller maps it back to its own list.
    Surface(
        onClick = { onAnswerClick(index) },
        modifier = modifier,
        shape = shape,
        color = Color.Transparent,
        border = border
    ) {
        // Less vertical padding when a description line is shown
        val verticalPadding by remember(answer.description) {
            // The padding is keyed on the description, so it is recomputed only when that changes:
            // 8 dp top and bottom with a description, 20 dp without.
            mutableStateOf(if (answer.description != null) 8.dp else 20.dp)
        }
        Row(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = verticalPadding,
                    end = 14.dp,
                    bottom = verticalPadding
                )
                .fillMaxWidth(fraction = 1f),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width left after the 16 dp gap and the
            // radio button, so a long title wraps instead of pushing the button aside.
            Column(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(
                    space = 2.dp,
                    alignment = Alignment.CenterVertically
                )
            ) {
                Text(
                    text = stringResource(answer.title),
                    modifier = Modifier.fillMaxWidth(fraction = 1f),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.titleLarge
                )
                // The second line is composed only when the description resource id is not null.
                answer.description?.let {
                    Text(
                        text = stringResource(it),
                        modifier = Modifier.fillMaxWidth(fraction = 1f),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.bodyMedium
                    )
                }
            }
            // With onClick set to null, the radio button only displays the state, and taps reach
            // the enclosing Surface, so the whole row responds the same way.
            RadioButton(
                selected = isSelected,
                onClick = null,
            )
        }
    }
}
