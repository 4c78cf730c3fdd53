/*
 * Each invoke flips the shared dialog visibility flag, showing or hiding the dialog.
 */
package galrivio

import androidx.compose.runtime.MutableState as s1_2

class ToggleDialogLambda(private val showDialog: s1_2<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showDialog.value = !showDialog.value
    }
}
