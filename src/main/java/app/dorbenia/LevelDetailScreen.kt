/*
 * Draws a fixed-height card that sums up one workout level: a centered title built from the
 * workout and level titles, a divider, and a row of three equal-width stats for exercise count,
 * calories and total time. LevelDetailScreenContent reads every value from a LevelDetail and hands
 * each stat to ExerciseStatItem, which stacks an icon, a one-line title and a value with its unit.
 * Colors and type come from the theme, so both functions must be called inside it.
 */
package app.dorbenia

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.model.LevelDetail
import app.theme.LocalAppColors
import app.theme.LocalPulseTypography
import app.theme.PulseTheme
import com.calnotro.ir.R

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LevelDetailScreenContent(levelDetail: LevelDetail) {
    // The first padding sits before the background, so it leaves a 32dp gap above the card; the
    // last padding insets the content by 16dp inside it.
    Column(
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth()
            .height(PulseTheme.dimens.cardHeight)
            .background(PulseTheme.colors.cardBackground, RectangleShape)
            .padding(16.dp)
    ) {
        // Workout types listed in workoutTypesWithNumberTitle pass the level title through the
        // day-count format string, unless the workout has a single level; every other case shows
        // the raw level title. For example, level title "3" in a multi-level workout of such a
        // type goes through format_day_count.
        val levelTitle =
            if (levelDetail.workoutType in levelDetail.workoutTypesWithNumberTitle && !levelDetail.isSingleLevel) stringResource(
                R.string.format_day_count,
                levelDetail.levelTitle
            ) else levelDetail.levelTitle
        // basicMarquee lets a title that is too long scroll sideways.
        Text(
            text = "${levelDetail.workoutTitle} ($levelTitle)",
            modifier = Modifier
                .fillMaxWidth()
                .basicMarquee(),
            color = PulseTheme.colors.text,
            style = PulseTheme.typography.headline(),
            textAlign = TextAlign.Center
        )
        Divider(
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp),
            color = PulseTheme.colors.divider,
            thickness = 1.dp
        )
        // Each stat has weight 1f, so the three items split equally the width left after the two
        // 24dp gaps.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            ExerciseStatItem(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.label_exercise_count),
                icon = R.drawable.ic_dumbbell,
                count = levelDetail.exerciseCount,
                color = PulseTheme.colors.exerciseStatColor,
                label = stringResource(R.string.label_exercise),
            )
            ExerciseStatItem(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.label_burned_calorie),
                icon = R.drawable.ic_calorie,
                count = levelDetail.calorie,
                color = PulseTheme.colors.calorieStatColor,
                label = stringResource(R.string.label_calorie),
            )
            ExerciseStatItem(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.label_exercise_time),
                icon = R.drawable.ic_clock,
                count = levelDetail.totalTime,
                color = PulseTheme.colors.timeStatColor,
                label = stringResource(R.string.label_min),
            )
        }
    }
}

/**
 * The title also serves as the icon's content description, and count and label are joined on one
 * line in two styles.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ExerciseStatItem(
    modifier: Modifier,
    title: String,
    icon: Int,
    count: Int,
    color: Color,
    label: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Color.Unspecified keeps the drawable's own colors instead of tinting it.
        Icon(
            painterResource(icon),
            title,
            tint = Color.Unspecified
        )
        // maxLines 1 with the marquee keeps each title on a single line and scrolls it when it is
        // too long.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .basicMarquee(),
            color = color,
            style = LocalPulseTypography.current.text12Regular(),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )

        // The value and unit form one annotated string: the count in the statValue style with text
        // color, then a space, then the label in the statUnit style with secondary color. For
        // example, count 12 and label "min" give "12 min".
        Text(buildAnnotatedString {
            withStyle(
                LocalPulseTypography.current.statValue().copy(color = LocalAppColors.current.text).toSpanStyle()
            ) {
                append("$count ")
            }
            withStyle(
                LocalPulseTypography.current.statUnit().copy(color = LocalAppColors.current.secondary).toSpanStyle()
            ) {
                append(label)
            }
        })
    }
}
