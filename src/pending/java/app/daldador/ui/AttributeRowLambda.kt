package app.daldador.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-invokes [renderAttribute] with the captured attribute.
 */
class AttributeRowLambda(
    private val `$attr`: String,
    private val `$changed`: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        renderAttribute(
            composer = composer,
            changed = updateChangedFlags(`$changed` or 0b0001),
            attribute = `$attr`
        )
    }
}
