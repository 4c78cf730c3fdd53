/*
 * A back callback whose a() passes the callback itself to the supplied lambda; the enabled flag
 * goes to the s_2 constructor.
 */
package androidx.activity

class b0_2(
    val onBack: (OnBackPressedCallback) -> Unit,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        onBack.invoke(this)
    }
}
