/*
 * Draws a wraparound picker as a column of fixed-size rows around the selected text, and adds an
 * alias that only renames the parameters. The selection is looked up by text on each composition.
 * A tap only reports an index, so the wheel moves only when the caller passes the new item back.
 */
package app.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/**
 * A wheel of [items] that wraps around: [visibleCount] rows centred on [selectedItem]; tapping a row
 * selects it and [onSelected] gets its index in [items].
 */
@Composable
fun PulseInfiniteItemPicker(
    items: List<String>,
    selectedItem: String,
    onSelected: (Int) -> Unit,
    visibleCount: Int,
    width: Dp,
    height: Dp = 34.dp,
) {
    // An empty list draws nothing, which also keeps floorMod below from dividing by zero.
    if (items.isEmpty()) return
    // Text not in the list (indexOf gives -1) centres the first item; with duplicate texts the
    // first match is centred.
    val selected = items.indexOf(selectedItem).coerceAtLeast(0)
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The range is symmetric, so an even count still draws an odd number of rows: 4 gives
        // -2..2, five rows.
        for (offset in -(visibleCount / 2)..(visibleCount / 2)) {
            // floorMod keeps negative sums in range: with 5 items, selected 0 and offset -2, the
            // index is 3.
            val index = Math.floorMod(selected + offset, items.size)
            // Every row is tappable, the centre one included, which reports the index already
            // selected.
            Box(
                modifier = Modifier
                    .width(width)
                    .height(height)
                    .alpha(if (offset == 0) 1f else 0.4f)
                    .clickable { onSelected(index) },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = items[index],
                    color = LocalAppColors.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.body,
                )
            }
        }
    }
}

/** The same picker under the parameter names that the date picker (`ui.compose.PersianDatePicker`) calls. */
@Composable
fun ItemPicker(items: List<String>, selectedItem: String, onItemSelected: (Int) -> Unit, visibleItems: Int, itemWidth: Dp, itemPadding: Dp = 34.dp) =
    PulseInfiniteItemPicker(items, selectedItem, onItemSelected, visibleItems, itemWidth, itemPadding)
