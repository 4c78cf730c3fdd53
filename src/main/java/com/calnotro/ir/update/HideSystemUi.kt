package com.calnotro.ir.update

import android.app.Dialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** Hides the status and navigation bars over the dialog's window. */
fun Dialog.hideSystemUI() {
    val window = window ?: return
    WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
}
