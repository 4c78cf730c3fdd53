/*
 * Calls the wrapped action when invoked and adds nothing beyond delegation.
 */
package com.calnotro.ir.daldador.review

class ReviewFragmentDismissAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
