/*
 * Ends the activity behind the stored context whenever this no-argument callback is invoked.
 */
package com.calnotro.ir.home.main

import android.content.Context
import app.util.findActivity

class FinishActivityAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.findActivity().finish()
    }
}
