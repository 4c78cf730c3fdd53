package app.exercise.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import com.calnotro.ir.model.Exercise

/** A row of the search results: the exercise's title; a tap opens it. */
@Composable
fun ExerciseItem(exercise: Exercise, onClick: () -> Unit) {
    Text(
        text = exercise.title,
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.surface, LocalAppShapes.current.medium)
            .clickable(onClick = onClick)
            .padding(16.dp),
        color = LocalAppColors.current.primaryText,
        style = LocalAppTypography.current.body,
    )
}
