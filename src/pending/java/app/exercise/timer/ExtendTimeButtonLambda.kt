package app.exercise.timer

import c0.x1_2
import com.calnotro.ir.R
import kotlin.jvm.functions.Function3

@Suppress("UNUSED_PARAMETER")
internal object ExtendTimeButtonLambda : Function3<x1_2, q0.i_2, Int, Unit> {
    override fun invoke(
        scope: x1_2,
        composer: q0.i_2,
        changed: Int
    ) {
        // Skip only when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) != 16 || !composer.t()) {
            o0.z6_2.b(
                dr.l_2.E(R.string.format_extend_time, arrayOf(20), composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        } else {
            composer.w()
        }
    }
}
