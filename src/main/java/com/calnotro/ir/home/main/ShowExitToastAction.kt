/*
 * Shows a short toast asking the user to try again to exit; the fragment supplies the text, so it
 * must be attached.
 */
package com.calnotro.ir.home.main

import android.content.Context
import android.widget.Toast
import com.calnotro.ir.R

class ShowExitToastAction(
    private val context: Context,
    private val fragment: ComposeHomeFragment
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(
            context,
            fragment.getString(R.string.msg_try_again_to_exit),
            Toast.LENGTH_SHORT
        ).show()
    }
}
