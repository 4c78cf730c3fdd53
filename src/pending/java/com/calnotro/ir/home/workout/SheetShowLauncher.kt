package com.calnotro.ir.home.workout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o0.d3_2

class SheetShowLauncher(
    private val sheetState: d3_2,
    private val scope: CoroutineScope,
) : Function0<Unit> {

    override fun invoke() {
        scope.launch {
            SheetShowCoroutine(sheetState).invoke()
        }
    }

}
