/*
 * Holds a composable lambda registered under a fixed key that emits no content. It skips to its
 * group end when the changed flags and the composer's skipping state allow it.
 */
package galrivio

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ReviewScreenComposables {
    val reviewScreenContent: ComposableLambda = composableLambdaInstance(-1427980991, false, { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.skipping) {
            val entry: Composer.Companion = Composer

        } else composer.skipToGroupEnd()
    })
}
