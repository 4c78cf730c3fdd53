package galrivio

import q0.s1_2

class ToggleDialogLambda(private val showDialog: s1_2<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showDialog.value = !showDialog.value
    }
}
