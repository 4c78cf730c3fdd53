package app.phonenumber

import l0.r0_2
import w1.s2_2

class FieldClearCallback(
    val focusRequester: s2_2?,
    val requestFocus: () -> Unit
) : (r0_2) -> Unit {
    override fun invoke(scope: r0_2) {
        focusRequester?.b()
        requestFocus()
    }
}
