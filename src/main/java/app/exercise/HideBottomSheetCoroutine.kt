package app.exercise

import o0.d3_2

internal class HideBottomSheetCoroutine(private val bottomSheetState: d3_2) {
    suspend operator fun invoke() {
        bottomSheetState.c()
    }
}
