/*
 * Keeps one shared instance of the start-workout button's composable content in an object. Its
 * lambda looks up the label_start_workout string through the composer and passes it as the first
 * argument of z6_2.b, with the other arguments fixed.
 */
package exercise.list.ui

import c0.x1_2
import com.calnotro.ir.R
import dr.l_2
import o0.z6_2
import q0.i_2
import x0.b_2

internal object ExercisesComposableSingletons {
    @JvmField
    val startWorkoutButtonContent = b_2.c(
        -1629301688,
        { scope: x1_2, composer: i_2, changed: Int ->
            if ((changed and 0x51) == 0x10 && composer.t()) composer.w()
            else z6_2.b(
                l_2.D(R.string.label_start_workout, composer),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                0x1FFFE
            )
        },
        false
    )
}
