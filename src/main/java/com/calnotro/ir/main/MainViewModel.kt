/*
 * Passes the launch-count, rate-us and login-state use cases straight to BaseMainViewModel and
 * adds no behavior of its own.
 */
package com.calnotro.ir.main

import app.main.BaseMainViewModel
import app.ratestate.GetRateUsStateUseCase
import app.ratestate.IncreaseLaunchCountUseCase
import app.usecase.user.GetLoginStateUseCase

class MainViewModel(
    launchCounterUseCase: IncreaseLaunchCountUseCase,
    rateUsUseCase: GetRateUsStateUseCase,
    tokenUseCase: GetLoginStateUseCase
) : BaseMainViewModel(launchCounterUseCase, rateUsUseCase, tokenUseCase)
