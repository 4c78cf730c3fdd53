/*
 * Adapts a target into a no-argument callback that forwards each invocation to target.b().
 */
package app.textfield

import o0.j4_2

class ActionInvoker(val target: j4_2) : Function0<Unit> {

    override fun invoke() {
        target.b()
    }
}
