/*
 * Draws one pager tab label as a composable lambda. The label is a 60dp box with its page's title
 * string centered in it, colored by whether that page is the pager's current one.
 */
package com.calnotro.ir.daldador.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.IranYekanFonts.lazyTypography

internal class PlanTabContent(
    private val specializedWorkoutsTitle: List<Int>,
    private val index: Int,
    private val pagerState: PagerState,
): @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(tabScope: ColumnScope) {
        Box(
            modifier = Modifier.height(60.dp),
            contentAlignment = Alignment.Center
        ) {
            // index must lie within specializedWorkoutsTitle, or the lookup throws; each entry is
            // a string resource id.
            val stringLeft = stringResource(specializedWorkoutsTitle[index])
            val textStyle = lazyTypography.current.SpecializedWorkoutTitle()

            // The title of the currently shown page is highlighted
            val color = if(pagerState.currentPage == index){
                LocalAppColors.current.primary
            } else{
                LocalAppColors.current.secondary
            }
            // Reading currentPage during composition makes the label recompose and swap between
            // primary and secondary color whenever the pager changes page.
            Text(
                text = stringLeft,
                color = color,
                style = textStyle
            )
        }
    }
}
