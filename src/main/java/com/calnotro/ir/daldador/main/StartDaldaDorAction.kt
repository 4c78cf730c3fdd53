/*
 * Click handler that, on each call, launches a TabLayoutScrollEffect for its pager and index in
 * the given scope, without waiting for it.
 */
package com.calnotro.ir.daldador.main

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StartDaldaDorAction(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
): () -> Unit {
    override fun invoke() {
        val coroutine = TabLayoutScrollEffect(pagerState, index)
        coroutineScope.launch(block = coroutine)
    }
}
