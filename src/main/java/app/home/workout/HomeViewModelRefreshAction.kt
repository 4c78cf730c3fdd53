/*
 * No-argument action that launches handleBackPressed in the view model's scope. The caller returns
 * at once, and the launched work is tied to the view model's lifetime.
 */
package app.home.workout

import androidx.lifecycle.viewModelScope
import com.calnotro.ir.home.main.NewHomeViewModel
import com.calnotro.ir.home.main.handleBackPressed
import kotlinx.coroutines.launch

internal class HomeViewModelRefreshAction(
    private val model: NewHomeViewModel,
) : () -> Unit {

    override fun invoke() {
        model.viewModelScope.launch {
            model.handleBackPressed()
        }
    }
}
