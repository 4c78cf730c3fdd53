/*
 * Composable-lambda object that renders PhoneNumberRoute with its stored arguments, passing
 * changed flags derived from changedBits.
 */
package app.phonenumber

import com.calnotro.ir.authentication.phonenumber.PhoneNumberAuthenticationViewModel
import q0.Composer
import xb.ComposeUtils

class PhoneNumberScreenContent(
    val model:PhoneNumberAuthenticationViewModel,
    val onSubmit:(String,Int)->Unit,
    val onBack:()->Unit,
    val changedBits:Int,
    val defaultBits:Int
):(Composer,Int)->Unit{
    override fun invoke(p1: Composer, p2: Int) {
       PhoneNumberRoute(
           model = model,
           onSubmit = onSubmit,
           onBack = onBack,
           composer = p1,
           changed = ComposeUtils.updateChangedFlags(changedBits or 1),
           defaultsBitMask = defaultBits
       )
    }
}
