/*
 * Captures an attribute and change flags, and when invoked draws that attribute's row through
 * renderAttribute.
 */
package app.daldador.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Re-invokes [renderAttribute] with the captured attribute.
 */
class AttributeRowLambda(
    private val `$attr`: String,
    private val `$changed`: Int
) {
    @Composable operator fun invoke() {
        // The lowest bit is always set on the flags passed on.
        renderAttribute(
            composer = currentComposer,
            changed = `$changed` or 0b0001,
            attribute = `$attr`
        )
    }
}
