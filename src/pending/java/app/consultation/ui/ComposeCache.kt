package app.consultation.ui

import q0.i_2
import x0.a_2
import x0.b_2

/**
 * Holds the long-lived Compose content lambdas.
 */
object ComposeCache {

    /**
     * Content that renders [ConsultationRoute], skipping to the group end when nothing changed.
     */
    val cachedLambda: a_2 = b_2.c(-492589293, { composer: i_2, changed: Int ->
        if ((changed and 0xB) == 0x2 && composer.t()) {
            composer.w()
        } else {
            ConsultationRoute(modifier = null, composer = composer, changed = 0, default = 1)
        }
    }, false)
}
