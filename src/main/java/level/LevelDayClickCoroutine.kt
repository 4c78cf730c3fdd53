/*
 * Emits the clicked day's id into selectedLevelDayId on viewModelScope, so the work stops when the
 * view model is cleared.
 */
package level

import androidx.lifecycle.viewModelScope
import app.model.level.LevelDayView
import kotlinx.coroutines.launch

internal fun onLevelDayViewClick(viewModel: MelveVikViewModel, item: LevelDayView) {
    viewModel.viewModelScope.launch {
        viewModel.selectedLevelDayId.emit(item.id)
    }
}
