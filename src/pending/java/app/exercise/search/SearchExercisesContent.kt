/*
 * Reads the current search UI state, remembers a clear action tied to the onClear controller, and
 * renders SearchContent with the view model's query and selection handlers. The whole body is
 * skipped when the changed flags masked by 0xB equal 2 and the composer is skipping.
 */
package app.exercise.search

import com.calnotro.ir.feature.exercise.search.SearchExercisesViewModel
import d0.l0_2
import e1.s_2
import q0.Composer
import q0.State
import w1.s2_2

internal class SearchExercisesContent(
    private val viewModel: SearchExercisesViewModel,
    private val listState: l0_2,
    private val modifier: s_2,
    private val onNavigateBack: () -> Unit,
    private val onClear: s2_2?,
    private val flags: Int,
    private val state: State<SearchExercisesUiState>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (!(changed and 0xB == 2 && composer.skipping)) {
            // Reading state.value during composition makes this block follow later state updates.
            val uiState = state.value
            // Keeps the clear action until a different controller is passed in.
            composer.startReplaceableGroup(1157296644)
            val controllerChanged = composer.changed(onClear)
            var onClearAction = composer.rememberedValue()
            // A new lambda is made on first use, when nothing is remembered yet, or when onClear
            // differs; it calls b only if a controller was given, so a null onClear makes clearing
            // do nothing.
            if (controllerChanged || onClearAction === Composer.Empty) {
                onClearAction = { onClear?.b() }
                composer.updateRememberedValue(onClearAction)
            }
            composer.endReplaceableGroup()
            // The flags moves bits 1 to 3 of flags up to bits 10 to 12 and adds 0x180, so flags
            // 0x2 gives 0x400 and then 0x580.
            SearchContent(
                uiState = uiState,
                listState = listState,
                modifier = modifier,
                onNavigateBack = onNavigateBack,
                onQueryChange = viewModel::updateQuery,
                onClear = onClearAction as () -> Unit,
                onItemClick = viewModel::selectExercise,
                composer,
                flags shl 9 and 0x1C00 or 0x180,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
