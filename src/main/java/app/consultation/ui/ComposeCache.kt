package app.consultation.ui

import androidx.compose.runtime.Composable

/**
 * Holds the long-lived Compose content lambdas.
 */
object ComposeCache {

    /**
     * Content that renders [ConsultationRoute], skipping to the group end when nothing changed.
     */
    val cachedLambda: @Composable () -> Unit = {
        ConsultationRoute()
    }
}
