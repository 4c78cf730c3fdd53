/*
 * Progress callback that runs the action only when progress is exactly 1f.
 */
package com.calnotro.ir.daldador.preparation

class ProgressCompleteListener(private val action: () -> Unit): (Float) -> Unit {
    override fun invoke(progress: Float) {
        if(progress == 1f) action()
    }
}
