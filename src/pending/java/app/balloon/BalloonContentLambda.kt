/*
 * Holds a modifier and composable content, and renders them through Balloon when the object is
 * invoked.
 */
package app.balloon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BalloonContentLambda(
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Balloon(modifier, content)
    }
}
