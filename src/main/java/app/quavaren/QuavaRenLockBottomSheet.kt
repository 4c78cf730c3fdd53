/*
 * Renders the body of a bottom sheet for a locked plan. From top to bottom it shows a grip handle
 * with a close icon, a lock icon, a title from label_specialist_plan, a message from
 * msg_rule_specialized_plan, a bulleted list of rules read from a string array, and a full-width
 * action button. The composable holds no state of its own. The close icon calls onClose and the
 * button calls onDismiss, so the host decides what each one does. Text styles and colors are read
 * from the theme's typography and color composition locals.
 */
package app.quavaren

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.stringArrayResource
import app.components.PulseButton
import app.theme.ColorLocals
import app.theme.TypographyLocals
import com.calnotro.ir.R

object QuavaRenLockBottomSheet {

    @Composable
    fun LockSheetContent(
        onClose: () -> Unit,
        onDismiss: () -> Unit,
    ) {

        // Color.Unspecified tells Icon to apply no tint, so every drawable here keeps its own
        // colors.
        val tint = Color.Unspecified

        Column(
            modifier = Modifier,
        ) {

            // The Box lets the grip and the close icon share one full-width row, with the grip
            // aligned to the top center and the close icon to the top end.
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {

                Icon(
                    painter = painterResource(id = R.drawable.ic_grip),
                    contentDescription = null,
                    tint = tint,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 8.dp),

                    )

                // Only this icon is clickable, and it invokes onClose rather than the onDismiss
                // used by the button below.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_quanotix),
                    contentDescription = stringResource(id = R.string.label_exit),
                    tint = tint,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 16.dp, end = 16.dp)
                        .clickable(onClick = onClose),
                )
            }

            Icon(
                painter = painterResource(id = R.drawable.ic_lock_status),
                contentDescription = "",
                tint = tint,
            )

            Text(
                text = stringResource(id = R.string.label_specialist_plan),
                style = TypographyLocals.providedTypography.current.text14Medium,
                color = ColorLocals.providedColors.current.textPrimary,
                modifier = Modifier.padding(top = 8.dp)
            )

            Text(
                text = stringResource(id = R.string.msg_rule_specialized_plan),
                style = TypographyLocals.providedTypography.current.text10LineHeight,
                color = ColorLocals.providedColors.current.textPrimary,
                modifier = Modifier.padding(top = 4.dp)
            )

            // Each rule gets its own ParagraphStyle, which makes it a separate paragraph that
            // starts on a new line, prefixed by a bullet and two tabs. An empty array produces
            // empty text.
            val bullets = buildAnnotatedString {
                stringArrayResource(id = R.array.msg_specialized_plan_locked_rules)
                    .forEach { rule ->
                        withStyle(style = ParagraphStyle()) {
                            append("•")
                            append("\t\t")
                            append(rule)
                        }
                    }
            }

            // The start padding indents the whole bullet list relative to the two texts above it.
            Text(
                text = bullets,
                style = TypographyLocals.providedTypography.current.text10LineHeight,
                color = ColorLocals.providedColors.current.textPrimary,
                modifier = Modifier.padding(start = 8.dp, top = 4.dp)
            )

            // The button's label comes from the shared PulseButtonContent lambda, and a click on
            // it calls onDismiss.
            PulseButton(
                onClick = onDismiss,
                content = PulseButtonContent.pulseButton,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 40.dp)
                    .fillMaxWidth()
            )
        }
    }
}
