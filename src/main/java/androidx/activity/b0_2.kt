/*
 * A back callback whose a() passes the callback itself to the supplied lambda; the enabled flag
 * goes to the s_2 constructor.
 */
package androidx.activity

class b0_2(
    val onBack: (s_2) -> Unit,
    enabled: Boolean
) : s_2(enabled) {
    override fun a() {
        onBack.invoke(this)
    }
}
