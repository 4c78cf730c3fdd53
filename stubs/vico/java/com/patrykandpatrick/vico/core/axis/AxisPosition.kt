package com.patrykandpatrick.vico.core.axis

/** Stand-in for Vico 1.x (not served by the registry): where an axis stands. */
sealed class AxisPosition {
    sealed class Horizontal : AxisPosition() {
        object Bottom : Horizontal()
    }

    sealed class Vertical : AxisPosition() {
        object Start : Vertical()
    }
}
