package app.exercise.timer

import androidx.compose.foundation.layout.e_2
import c0.x1_2
import com.calnotro.ir.R
import kotlin.jvm.functions.Function3

@Suppress("UNUSED_PARAMETER")
internal object FinishRestButtonLambda : Function3<x1_2, q0.i_2, Int, Unit> {
    override fun invoke(
        scope: x1_2,
        composer: q0.i_2,
        changed: Int
    ) {
        // Skip only when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) != 16 || !composer.t())
            o0.z6_2.b(
                dr.l_2.E(R.string.finish_rest, arrayOf(20), composer),
                e_2.h(b1.g_2.a_2.c, 28f, 0f, 2),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 48, 0, 131068
            )
        else
            composer.w()
    }
}
