/*
 * Fills in scope (mask 0xe) and index (mask 0x70) change bits, then either calls composer.w() or
 * runs itemContent.
 */
package app.textfield

import d0.e_2
import q0.i_2

class PickerItemContent(
    private val itemContent: (e_2, Int, i_2, Int) -> Unit,
    private val changed: Int
) : (e_2, Int, i_2, Int) -> Unit {

    override fun invoke(itemScope: e_2, index: Int, composer: i_2, flags: Int) {
        var dirty = flags
        // Mark the scope and index as changed or unchanged for the item content
        if ((flags and 0xe) == 0) {
            dirty = (if (composer.H(itemScope)) 4 else 2) or flags
        }
        if ((flags and 0x70) == 0) {
            dirty = dirty or (if (composer.h(index)) 32 else 16)
        }
        // 146 is 2+16+128; flags 0x80 with both checks false yields exactly 146.
        if ((dirty and 0x2db) == 146 && composer.t()) {
            composer.w()
        } else {
            // Bits 25 to 27 of changed land in mask 0x380.
            itemContent(
                itemScope,
                index,
                composer,
                (dirty and 0xe) or (dirty and 0x70) or ((changed shr 18) and 0x380)
            )
        }
    }
}
