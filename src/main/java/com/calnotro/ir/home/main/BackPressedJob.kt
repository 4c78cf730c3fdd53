package com.calnotro.ir.home.main

internal suspend fun NewHomeViewModel.handleBackPressed() {
    val currentTime = System.currentTimeMillis()

    // Second press within the cooldown
    if (lastRefreshTime + refreshCooldownMillis > currentTime) {
        // Navigate for HomeAction - Settings
        backPressedState.value = HomeAction.NavigateSettings
    } else {
        // Navigate for HomeAction - Help
        backPressedState.value = HomeAction.NavigateHelp
    }
    lastRefreshTime = System.currentTimeMillis()
}
