package com.calnotro.ir.daldador.main

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/** A tab's tap: the pager scrolls to that tab's page. */
internal fun TabLayoutScrollEffect(pagerState: PagerState, index: Int): suspend CoroutineScope.() -> Unit = {
    pagerState.animateScrollToPage(index)
}
