/*
 * Lays out the loaded exercises screen inside the given scaffold padding: a scrolling list built
 * by ExerciseListContent, with a fixed 156dp panel laid over the bottom that holds the
 * start-workout button. The class only stores its inputs and is called like a composable with the
 * padding values; onItemClick goes to the list rows and onClick to the button.
 */
package com.calnotro.ir.feature.exercise.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import com.calnotro.ir.R
import app.theme.LocalAppColors

class ExercisesScreenContent(
    val state: ExercisesUiState.Success,
    val onItemClick: (Int) -> Unit,
    val changed: Int,
    val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(1f)
        ) {
            // Rebuilt only when state or onItemClick changes; a new changed value on its own
            // reuses the earlier instance and its old changed value.
            val listContent = remember(state, onItemClick) {
                ExerciseListContent(state, onItemClick, changed)
            }
            // The 130dp bottom content padding lets the last rows scroll up past most of the 156dp
            // panel, which comes later in the Box and is therefore drawn over the list.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp),
                contentPadding = PaddingValues(top = 20.dp, bottom = 130.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = listContent
            )

            // Bottom panel holding the start button above the list
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(156.dp)
                    .align(Alignment.BottomCenter)
                    .background(LocalAppColors.current.background)
            ) {
                Button(
                    onClick = onClick,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(start = 55.dp, end = 55.dp, bottom = 40.dp)
                        .align(Alignment.BottomCenter),
                ) { Text(stringResource(R.string.label_start_workout)) }
            }
        }
    }

}
