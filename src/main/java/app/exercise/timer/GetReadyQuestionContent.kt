package app.exercise.timer

import androidx.compose.runtime.Composer
import com.calnotro.ir.R
import app.ui.composables.ExerciseHeader

internal class GetReadyQuestionContent(private val flags: Int, private val onConfirm: () -> Unit, private val onCancel: () -> Unit) :
(c0.t_2, Composer, Int) -> Unit {
    override fun invoke(scope: c0.t_2, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val question = androidx.compose.ui.res.stringResource(id = R.string.label_are_you_ready, composer, 0)
            ExerciseHeader.Render(
                question,
                null,
                0.0f,
                onConfirm,
                onCancel,
                composer,
                flags shr 12 and 0x1c00 or 0x0180 or (flags shr 12 and 0xe000),
                2
            )
        }
    }
}
