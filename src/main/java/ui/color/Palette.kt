/*
 * Declares six Long values by role, implemented by two singleton objects whose getters each return
 * a fixed literal, so callers can switch between them through the interface without any shared
 * state.
 */
package ui.color

interface Palette {

    val primary: Long
    val onPrimary: Long
    val secondary: Long
    val onSecondary: Long
    val surface: Long
    val onSurface: Long

    /**
     * A stateless singleton, so every read returns the same constant.
     */
    object LightPalette : Palette {

        override val primary: Long
            get() = 0xFFFFFFFF

        override val onPrimary: Long
            get() = 0xFFCACACA

        override val secondary: Long
            get() = 0xFF555555

        override val onSecondary: Long
            get() = 0xFFFFFFFF

        override val surface: Long
            get() = 0xFFA8A8A8

        override val onSurface: Long
            get() = 0xFF888888
    }

    /**
     * Differs from LightPalette only in the literals its getters return.
     */
    object DarkPalette : Palette {

        override val primary: Long
            get() = 0x00000000L

        override val onPrimary: Long
            get() = 0xFF787878

        override val secondary: Long
            get() = 0x47000000L

        override val onSecondary: Long
            get() = 0xDE000000

        override val surface: Long
            get() = 0xFF5A5A5A

        override val onSurface: Long
            get() = 0xFF383838
    }
}
