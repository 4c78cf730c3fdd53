/*
 * Callable taking Unit that marks a rate dialog as pending on the held activity.
 */
package app.main

import com.calnotro.ir.main.MainActivity

class ActivityFlagSetter(val activity: MainActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.pendingRateDialog = true
    }
}
