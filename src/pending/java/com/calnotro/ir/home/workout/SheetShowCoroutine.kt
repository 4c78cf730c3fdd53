package com.calnotro.ir.home.workout

import o0.d3_2

class SheetShowCoroutine(private val sheetState: d3_2) : suspend () -> Unit {

    override suspend fun invoke() {
        sheetState.d()
    }

}
