/*
 * Runs the wrapped action when invoked and adds nothing of its own.
 */
package com.calnotro.ir.daldador.review

class ReviewFragmentAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
