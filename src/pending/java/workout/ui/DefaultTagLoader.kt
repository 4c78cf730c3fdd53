/*
 * Fetches the default tag and, only when the fetch succeeds, sets the view model's title value to
 * that tag's title.
 */
package workout.ui

import androidx.lifecycle.viewModelScope
import app.model.Tag
import app.result.Result
import com.calnotro.ir.home.workout.WorkoutsViewModel
import kotlinx.coroutines.launch

suspend fun WorkoutsViewModel.loadDefaultTag() {
    (getTagUseCase.execute(defaultTagId) as? Result.Success<Tag>)?.let {
        val title = it.data.title
        this.title.value = title
        viewModelScope.launch {
        }
    }
}
