/*
 * Forwards each call unchanged to the wrapped action, adding nothing.
 */
package com.calnotro.ir.daldador.preparation

class InvokeActionWrapper(private val action: () -> Unit): () -> Unit {
    override fun invoke() {
        action()
    }
}
