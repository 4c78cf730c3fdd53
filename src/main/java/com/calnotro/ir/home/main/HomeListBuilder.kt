/*
 * Builds the whole home feed as a single lazy-list entry. The object is itself a (LazyListScope)
 * -> Unit, so it can be handed straight to a lazy list as its content. Invoking it composes the
 * category and level pickers, two conditional banners, the begin section and up to three workout
 * sections. Constructor callbacks are either passed on directly or wrapped in click adapters that
 * are remembered per callback. All displayed data comes from the given HomeUiState.Success, and
 * nothing is stored or mutated here.
 */
package com.calnotro.ir.home.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.taldevex.TaldeVexUI
import app.taldevex.beginSection
import app.taldevex.showYaldaBanner
import app.home.workout.LevelSelectionMapper
import app.home.workout.NewestWorkoutClickAdapter
import app.home.workout.PopularWorkoutClickAdapter
import app.home.workout.RecentWorkoutClickAdapter
import app.model.TrainingLevel
import app.model.Workout
import app.model.WorkoutCategory
import app.theme.PulseTheme
import com.calnotro.ir.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HomeListBuilder(
    private val onItemClick: (tag: Int, trainingLevel: TrainingLevel) -> Unit,
    private val onFilterChange: (WorkoutCategory) -> Unit,
    private val changedFlags: Int,
    private val onBannerClick: () -> Unit,
    private val dateRange: LongRange,
    private val selectedDate: Long,
    private val onRecentClick: () -> Unit,
    private val uiState: HomeUiState.Success,
    private val onActionClick: (TaldeVexUI) -> Unit,
    private val onNavigateBack: () -> Unit,
    private val onNavigateSettings: () -> Unit,
    private val onWorkoutRowClick: (Workout, String) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Everything is emitted inside one item, so the sections compose and scroll as one block
     * rather than as separate lazy entries.
     */
    override fun invoke(scopes: LazyListScope) {
        scopes.item {
            // Because the mapper is keyed on both callbacks, it is rebuilt only when either lambda
            // instance changes, not on every recomposition.
            val onCategoryClick = remember(onItemClick,onFilterChange){
                LevelSelectionMapper(onItemClick,onFilterChange)
            }
            WorkoutCategories(onCategoryClick,onBannerClick)
            LevelSelector(onItemClick)
            // The discount banner is only shown during the sale period
            SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()).run {
                val startSaleDate = parse("2025-03-05")!!
                val endSaleDate = parse("2025-03-16")!!
                val now = Calendar.getInstance().time
                // Both checks are negated, so a moment exactly equal to either bound still counts
                // as inside the window.
                if(!now.before(startSaleDate) && !now.after(endSaleDate)){
                    Box {
                        Image(
                            painter = painterResource(R.drawable.banner_second),
                            contentDescription = "",
                            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp).clickable { onRecentClick() },
                            contentScale = ContentScale.Crop
                        )
                        // The label sits over the image's bottom-right corner, inset 29 dp from
                        // the right and 35 dp from the bottom of the Box.
                        Column(modifier = Modifier.align(Alignment.BottomEnd).padding(end = 29.dp, bottom = 35.dp)) {
                            Text(
                                text = stringResource(R.string.label_discount),
                                color = PulseTheme.colors.primaryText,
                                style = TextStyle(
                                    fontSize = dimensionResource(R.dimen._16ssp).value.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = PulseTheme.typography.fontFamily
                                )
                            )
                        }
                    }
                }
            }

            // The check is inclusive on both ends. With a range of 10..20, a selectedDate of 10 or
            // 20 shows the banner and 21 does not.
            val selectedDateSelected = selectedDate <= dateRange.last && dateRange.first <= selectedDate
            if(selectedDateSelected) {
                showYaldaBanner(onRecentClick)
            }
            // Each begin-section callback comes from a different constructor callback:
            // onActionClick for the allocated state, onNavigateBack for the not-allocated state
            // and onNavigateSettings for the allocated-and-completed state.
            beginSection(
                taldeVexUIState = uiState.taldeVexUIState,
                onAllocatedStateClick = onActionClick,
                onNotAllocatedStateClick = onNavigateBack,
                onAllocatedAndCompletedClick = onNavigateSettings
            )
            // Display sections
            if (uiState.recentStartedWorkouts.isNotEmpty()){
                // Only the recent section is skipped when its list is empty. The popular and
                // newest sections below are composed even when their lists are empty.
                val recentWorkoutClickMapper = remember(onWorkoutRowClick){
                    RecentWorkoutClickAdapter(onWorkoutRowClick)
                }
                CategorySection(
                    titleResId = R.string.label_recent_workout,
                        workouts = uiState.recentStartedWorkouts,
                        showDuration = true,
                        onItemClick = recentWorkoutClickMapper
                )
            }
            // Each section gets its own adapter type wrapping the same onWorkoutRowClick,
            // remembered so it is recreated only when that callback changes.
            val popularWorkoutClickMapper = remember(onWorkoutRowClick){
                PopularWorkoutClickAdapter(onWorkoutRowClick)
            }
            CategorySection(
                titleResId = R.string.label_most_popular,
                workouts = uiState.mostPopularWorkouts,
                showDuration = false,
                onItemClick = popularWorkoutClickMapper
            )
            val newestWorkoutClickMapper = remember(onWorkoutRowClick){
                NewestWorkoutClickAdapter(onWorkoutRowClick)
            }
            CategorySection(
                titleResId = R.string.label_newest,
                    workouts = uiState.newestWorkouts,
                    showDuration = true,
                    onItemClick = newestWorkoutClickMapper
            )
            // Leaves trailing space below the last section so it does not end flush with the list
            // bottom.
            Spacer(Modifier.padding(bottom = 32.dp))
        }

    }
}
