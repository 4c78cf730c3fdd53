package com.skydoves.balloon

import android.content.Context

/** Stand-in for skydoves' Balloon (not served by the registry): only the builder settings the app calls. */
class Balloon {
    class Builder(val context: Context) {
        var arrowSize: Int = 12
        fun setArrowSize(value: Int): Builder = apply { arrowSize = value }
    }
}
