/*
 * Sets the selected section to the entry at the clicked position, inside a coroutine in the view
 * model's scope.
 */
package app.wizard.bodysection

import androidx.lifecycle.viewModelScope
import com.calnotro.ir.feature.wizard.begin.muscle.BodySectionBeginWizardViewModel
import kotlinx.coroutines.launch

fun BodySectionBeginWizardViewModel.onBodySectionClickCoroutine(position: Int) {
    viewModelScope.launch {
        selectedSection.value = sections[position]

    }


}
