/*
 * Keeps a ColumnScope value, the preparation state and a changed value so StatusAnimation can be
 * drawn again later. invoke hands the scope and state straight to it.
 */
package app.wizard.preparation

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope as t_2
import com.calnotro.ir.feature.wizard.begin.preparation.PreparationToTaldeVexState
import com.calnotro.ir.feature.wizard.begin.preparation.StatusAnimation
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composable

// Restart lambda that recomposes the status animation with the captured arguments.
class PreparationContentLambda(
    private val modifier: t_2,
    private val state: PreparationToTaldeVexState,
    private val changed: Int
) {
    @Composable operator fun invoke() {
        StatusAnimation(modifier, state)
    }
}
