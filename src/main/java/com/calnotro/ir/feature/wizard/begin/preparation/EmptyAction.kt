/*
 * Function object that does nothing when invoked, usable as a no-op callback.
 */
package com.calnotro.ir.feature.wizard.begin.preparation

internal object EmptyAction : () -> Unit {
    override fun invoke() {

    }
}
