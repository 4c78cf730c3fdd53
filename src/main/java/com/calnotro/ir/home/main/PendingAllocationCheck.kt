/*
 * Runs as a suspending block. When the subscription repository reports a pending allocation, it
 * sets backPressedState to NavigateHome; otherwise it leaves that state unchanged.
 */
package com.calnotro.ir.home.main

import kotlinx.coroutines.CoroutineScope

class PendingAllocationCheck(private val viewModel: NewHomeViewModel) : suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        if(viewModel.subscriptionRepository.isPendingAllocationExist())
            viewModel.backPressedState.value = HomeAction.NavigateHome
    }
}
