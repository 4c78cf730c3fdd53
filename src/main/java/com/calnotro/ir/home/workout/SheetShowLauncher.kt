/*
 * Turns showing the bottom sheet into a plain click callback by launching SheetShowCoroutine in
 * the given scope. Each call starts a new coroutine and returns at once.
 */
package com.calnotro.ir.home.workout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
class SheetShowLauncher(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
) : Function0<Unit> {

    override fun invoke() {
        scope.launch {
            SheetShowCoroutine(sheetState).invoke()
        }
    }

}
