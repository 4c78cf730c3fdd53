/*
 * Save callback that starts saveBirthday in the view model's coroutine scope, then calls onSaved
 * at once without waiting for the save to finish.
 */
package app.profile.birthday

import androidx.lifecycle.viewModelScope
import com.calnotro.ir.profile.birthday.BirthdayViewModel
import kotlinx.coroutines.launch

internal class BirthdaySaveAction(
    val viewModel: BirthdayViewModel,
    val onSaved: () -> Unit,
) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.saveBirthday()
        }
        onSaved.invoke()
    }
}
