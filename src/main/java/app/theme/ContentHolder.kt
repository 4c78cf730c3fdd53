/*
 * A data class of five rounded corner shapes whose corner radius grows from 4 to 24 percent.
 */
package app.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape

data class ContentHolder(
    val extraSmall: CornerBasedShape = RoundedCornerShape(4),
    val small: CornerBasedShape = RoundedCornerShape(8),
    val medium: CornerBasedShape = RoundedCornerShape(16),
    val large: CornerBasedShape = RoundedCornerShape(20),
    val extraLarge: CornerBasedShape = RoundedCornerShape(24)
) {
    /**
     * Only the printed name is customised; equals, hashCode and copy still come from the data
     * class and cover all five shapes.
     */
    override fun toString(): String =
        "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, extraLarge=$extraLarge)"
}
