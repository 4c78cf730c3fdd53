/*
 * Suspends while the modal bottom sheet is shown, so it must run inside a coroutine, as
 * SheetShowLauncher runs it.
 */
package com.calnotro.ir.home.workout

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
class SheetShowCoroutine(private val sheetState: ModalBottomSheetState) : suspend () -> Unit {

    override suspend fun invoke() {
        sheetState.show()
    }

}
