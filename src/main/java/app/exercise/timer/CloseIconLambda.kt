package app.exercise.timer

import com.calnotro.ir.R
import kotlin.jvm.functions.Function2

@Suppress("UNUSED_PARAMETER")
internal object CloseIconLambda : Function2<q0.i_2, Int, Unit> {
    override fun invoke(
        composer: q0.i_2,
        changed: Int
    ) {
        // Skip only when the inputs are unchanged and the composer allows skipping
        if ((changed and 0xb) != 2 || ! composer.t()) {
            o0.w1_2.a(
                a2.b_2.a(R.drawable.ic_close, composer),
                null, null, 0L, composer, 56, 12
            )
        } else composer.w()
    }
}
