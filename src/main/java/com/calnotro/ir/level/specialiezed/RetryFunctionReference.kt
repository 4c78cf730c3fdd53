package com.calnotro.ir.level.specialiezed

import androidx.navigation.NavController

/** Adapts NavController.u as a callback that ignores its result. */
class RetryFunctionReference(private val receiver: NavController) : () -> Unit {
    override fun invoke() {
        receiver.navigateUp()
    }
}
