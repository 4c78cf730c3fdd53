/*
 * Stores a picked birthday, as its timeMillis value, in the wizard's selected choice; a null
 * choice stays null, so nothing changes.
 */
package app.injection

import app.calendar2.CalendarDate
import com.calnotro.ir.feature.wizard.specialized.main.SpecializedWizardViewModel
import kotlinx.coroutines.flow.update

class BirthdayChangeHandler(
    private val vm: SpecializedWizardViewModel,
    private val birthday: CalendarDate
) {
    operator fun invoke() = vm.selectedChoice.update { it?.copy(birthday = birthday.timeMillis) }
}
