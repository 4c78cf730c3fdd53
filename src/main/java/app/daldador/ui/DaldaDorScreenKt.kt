/*
 * Draws the introduction panel for specialized plans: a scaffold with a card-clipped gray box
 * holding an image, two texts, one ticked row per string in the attribute array, and a button that
 * calls the wizard callback. Both functions take an explicit composer and a change bit mask, OR in
 * whether their argument changed, and skip to the group end instead of drawing when nothing
 * changed and the composer is skipping. renderIntroduction calls renderAttribute once per array
 * entry, so each row makes its own change check.
 */
package app.daldador.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnotro.ir.R
import app.components.PulseButton
import app.textfield.AppScaffold as PulseScaffold
import app.theme.ColorLocals
import app.theme.LocalPulseShapes
import app.theme.card
import app.theme.LocalPulseTypography

/**
 * One attribute row: a tick icon followed by the attribute text.
 */
@Composable
fun renderAttribute(
    changed: Int,
    composer: Composer,
    attribute: String
) {
    val restartComposer = composer
    var `$dirty` = changed
    // When bits 0b1110 of changed are all zero, the caller has not said whether attribute changed,
    // so the composer is asked: 0b100 if it differs from the value it last saw here, otherwise
    // 0b10.
    if (changed.and(other = 0b1110) == 0) {
        `$dirty` = `$dirty`.or(other = if (restartComposer.changed(attribute)) 0b100 else 0b10)
    }
    // The mask 0b1011 keeps the low bit, 0b10 and 0b1000; only a result of exactly 0b10 lets a
    // skipping composer skip. Example: changed 0 and the same attribute give dirty 0b10, and 0b10
    // & 0b1011 = 0b10, so the row is skipped; changed 1 gives 0b11, so the row is redrawn.
    if (`$dirty`.and(other = 0b1011) != 0b10 || !restartComposer.skipping) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
        ) {
            // The attribute text is also the icon's content description.
            Icon(
                painter = painterResource(R.drawable.ic_tick),
                contentDescription = attribute,
                modifier = Modifier.padding(vertical = 3.dp),
                tint = Color.Green
            )
            Text(
                text = attribute,
                style = LocalPulseTypography.current.text10Medium,
                color = ColorLocals.current.onSurface,
            )
        }
    } else {
        // Reached only when the attribute is unchanged, the low bit is clear and the composer is
        // skipping, so the row's earlier output stays.
        restartComposer.skipToGroupEnd()
    }
}

/**
 * Introduction panel: header image, the two descriptions, the attribute rows
 * from @array/specialized_plan_attributes and the button that opens the wizard.
 */
@Composable
fun renderIntroduction(
    onNavigateToWizard: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer
    var `$dirty` = changed
    // Same scheme as in renderAttribute, but the callback is compared with changedInstance, so a
    // new lambda object counts as changed even if it behaves the same.
    if (changed.and(other = 0b1110) == 0) {
        `$dirty` = `$dirty`.or(
            other = if (restartComposer.changedInstance(onNavigateToWizard)) 0b100 else 0b010
        )
    }
    // 0b01011 is the same mask as 0b1011, so the panel is redrawn unless the callback is
    // unchanged, the low bit is clear and the composer is skipping.
    if (`$dirty`.and(other = 0b01011) != 0b10 || !restartComposer.skipping) {
        // Inside the box, the clip comes before the background, so the gray fill is cut to the
        // card shape even though the background is drawn as a rectangle.
        PulseScaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = SpecialistPlanComposables.SpecialistPlanLabel,
            content = { _ ->
                Box(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 3.dp, end = 24.dp, bottom = 12.dp)
                        .clip(LocalPulseShapes.current.card)
                        .background(color = Color.Gray, shape = RectangleShape),
                    contentAlignment = Alignment.TopStart,
                    content = {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(space = 13.dp),
                            horizontalAlignment = Alignment.Start,
                            content = {
                                Column(
                                    modifier = Modifier.padding(horizontal = 20.dp),
                                    verticalArrangement = Arrangement.spacedBy(space = 8.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    content = {
                                        Image(
                                            painter = painterResource(R.drawable.ic_specialized_plan_introduction),
                                            contentDescription = stringResource(R.string.label_specialist_plan)
                                        )
                                        Text(text = stringResource(R.string.label_get_plan_quickly), color =
                                        ColorLocals.current.onSurface,
                                            style = LocalPulseTypography.current.text15Bold,)
                                        Text(text = stringResource(R.string.label_get_plan_quickly_detail), color =
                                        ColorLocals.current.onSurface,
                                            style = LocalPulseTypography.current.text10Medium,)
                                        Column(
                                            verticalArrangement = Arrangement.spacedBy(space = 4.dp),
                                            horizontalAlignment = Alignment.Start,
                                            content = {
                                                stringArrayResource(R.array.specialized_plan_attributes).forEach {
                                                    // Each entry is passed with changed 0, so each row
                                                    // asks the composer whether its string differs;
                                                    // three strings give three rows and an empty array
                                                    // gives none.
                                                    renderAttribute(
                                                        changed = 0,
                                                        composer = currentComposer,
                                                        attribute = it
                                                    )
                                                }
                                            }
                                        )
                                    }
                                )
                                PulseButton(
                                    onClick = onNavigateToWizard,
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .padding(bottom = 16.dp)
                                        .fillMaxWidth(),
                                    content = LockedPlanComposables.LockedPlanButton
                                )
                            }
                        )
                    }
                )
            }
        )
    } else {
        // Skipping this group also skips the attribute rows and the button inside it.
        restartComposer.skipToGroupEnd()
    }
}
