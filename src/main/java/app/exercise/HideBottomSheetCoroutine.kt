/*
 * Hides the given modal bottom sheet. It must be called from a coroutine because hide() suspends.
 */
package app.exercise

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal class HideBottomSheetCoroutine(private val bottomSheetState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        bottomSheetState.hide()
    }
}
