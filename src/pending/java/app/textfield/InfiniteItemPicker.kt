/*
 * Shows a vertical picker over a list of strings that snaps to whole rows and reports the index of
 * the centered item once scrolling stops. ItemPickerWithDefaults picks a wrapping or a bounded
 * variant. Each variant builds a LazyListState, a snap fling behavior, a list height and a center
 * index taken from the first visible row, then hands them to ItemPicker, which draws the
 * LazyColumn. The wrapping variant maps a huge row range back onto the items with modulo; the
 * bounded one adds blank rows so the first and last items can reach the center.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package app.textfield

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme.LocalAppTypography

/**
 * Wrapping picker that exposes Int.MAX_VALUE rows; each row shows items[row % items.size], so the
 * same text repeats every items.size rows.
 */
@Composable
private fun InfiniteItemPicker(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    items: List<String>,
    selected: String,
    visibleCount: Int,
    itemSpacing: Dp,
    itemHeight: Dp,
    pickerWidth: Dp,
    colors: ItemPickerColors,
    onValueChanged: (Int) -> Unit,
) {
    // Start near the middle of the endless list, aligned to a multiple of the item count,
    // so the selected item ends up in the center and scrolling works in both directions
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex =
            (Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % items.size - visibleCount / 2) +
                    if (items.contains(selected)) items.indexOf(selected) else 0
    )
    // derivedStateOf turns the scrolling flag into a value that changes only when scrolling starts
    // or stops, not on every scroll frame.
    val isScrollIdle by remember {
        derivedStateOf { !listState.isScrollInProgress }
    }
    // The effect restarts each time the flag flips and reports only on the change to idle; it also
    // runs at first composition, before any scroll, and reports the initial center.
    LaunchedEffect(isScrollIdle) {
        if (isScrollIdle) {
            // With 5 items and visibleCount 3, selecting item 2 gives a first visible row of
            // 1073741821; the center row is 1073741822, and 1073741822 % 5 = 2.
            val index = (listState.firstVisibleItemIndex + visibleCount / 2) % items.size
            onValueChanged(index)
        }
    }
    val snapFlingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    // For visibleCount 3 this is 2 spacings plus 3 item heights. The value is remembered per
    // items.size only, so a change to the spacing, item height or count alone keeps the old
    // height.
    val listHeight by remember(items.size) {
        mutableStateOf(itemSpacing * (visibleCount - 1) + itemHeight * visibleCount)
    }
    // The center row is the first visible row plus half the visible count, which matches the drawn
    // center when snapping has aligned the rows.
    val centerIndex by remember {
        derivedStateOf { visibleCount / 2 + listState.firstVisibleItemIndex }
    }
    val itemCount = remember { mutableIntStateOf(Int.MAX_VALUE) }
    ItemPicker(
        modifier, enabled, listState, snapFlingBehavior,
        itemSpacing, pickerWidth, listHeight, itemCount.intValue
    ) { index ->
        Box(
            modifier = Modifier.height(itemHeight),
            contentAlignment = Alignment.Center
        ) {
            // The row index is reduced modulo the item count to pick the text to show.
            val text = items[index % items.size]
            val style = LocalAppTypography.current.highlighted
            Text(
                text = text,
                color = colors.textColor(centerIndex == index, enabled).value,
                style = style
            )
        }
    }
}

/**
 * Bounded picker that pads visibleCount / 2 blank rows around the items, so the first visible row
 * index equals the index of the centered item.
 */
@Composable
private fun FiniteItemPicker(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    items: List<String>,
    selected: String,
    visibleCount: Int,
    itemSpacing: Dp,
    itemHeight: Dp,
    pickerWidth: Dp,
    colors: ItemPickerColors,
    onValueChanged: (Int) -> Unit,
) {
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = if (items.contains(selected)) items.indexOf(selected) else 0
    )
    val isScrollIdle = remember {
        derivedStateOf { !listState.isScrollInProgress }
    }
    // The effect block comes from ItemPickerEffect, given the callback, list state and idle flag;
    // it restarts whenever the idle flag changes.
    LaunchedEffect(isScrollIdle.value, ItemPickerEffect(onValueChanged, listState, isScrollIdle))
    val snapFlingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    // The height is (visibleCount - 1) spacings plus (visibleCount - 1) rows of itemHeight, plus
    // one row of the default item height.
    val listHeight by remember(items.size) {
        mutableStateOf(
            itemSpacing * (visibleCount - 1) + (itemHeight * (visibleCount - 1) + PickerDefaults.ItemHeight)
        )
    }
    // Real items are shifted by half the visible count; the empty slots around them
    // let the first and last item reach the center
    val visibleRange by remember(items.size) {
        mutableStateOf(visibleCount / 2 until items.size + visibleCount / 2)
    }
    val centerIndex by remember {
        derivedStateOf { visibleCount / 2 + listState.firstVisibleItemIndex }
    }
    // With visibleCount 3 and 4 items this gives 6 rows: blank row 0, items in rows 1 to 4, and
    // blank row 5.
    val itemCount = remember { mutableIntStateOf(visibleCount - 1 + items.size) }
    ItemPicker(
        modifier, enabled, listState, snapFlingBehavior,
        itemSpacing, pickerWidth, listHeight, itemCount.intValue
    ) { index ->
        Box(
            modifier = Modifier
                .fillParentMaxWidth()
                .heightIn(min = itemHeight),
            contentAlignment = Alignment.Center
        ) {
            // Rows outside the range are padding and stay empty, though they still take up
            // itemHeight.
            if (index in visibleRange) {
                val text = items[index - visibleCount / 2]
                // Only the centered row gets the highlighted style; all other rows get the regular
                // style.
                val style by if (centerIndex == index) {
                    rememberUpdatedState(LocalAppTypography.current.highlighted)
                } else {
                    rememberUpdatedState(LocalAppTypography.current.regular)
                }
                Text(
                    text = text,
                    color = colors.textColor(centerIndex == index, enabled).value,
                    style = style
                )
            }
        }
    }
}

/**
 * Shared renderer: it draws itemCount rows and passes each row's absolute index to content, which
 * maps that index to an item.
 */
@Composable
private fun ItemPicker(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    listState: LazyListState,
    snapFlingBehavior: FlingBehavior,
    itemSpacing: Dp,
    pickerWidth: Dp,
    listHeight: Dp,
    itemCount: Int,
    content: @Composable LazyItemScope.(index: Int) -> Unit
) {
    // The picker list is shown without an overscroll effect
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // The height cap limits the list to about visibleCount rows. When disabled, user scrolling
        // is turned off, but the list state can still be scrolled from code.
        LazyColumn(
            modifier = modifier.sizeIn(minWidth = pickerWidth, maxHeight = listHeight),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = snapFlingBehavior,
            userScrollEnabled = enabled
        ) {
            items(count = itemCount) { index ->
                content(index)
            }
        }
    }
}

@Composable
fun ItemPickerWithDefaults(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    items: List<String>,
    selected: String,
    isWrapped: Boolean = false,
    visibleCount: Int = 3,
    itemSpacing: Dp = PickerDefaults.ItemSpacing,
    itemHeight: Dp = PickerDefaults.ItemHeight,
    pickerWidth: Dp = PickerDefaults.PickerWidth,
    colors: ItemPickerColors = PickerDefaults.colors(),
    onValueChanged: (Int) -> Unit,
) {
    // isWrapped decides whether scrolling wraps around past the ends or stops at the first and
    // last item.
    if (isWrapped) {
        InfiniteItemPicker(
            modifier, enabled, items, selected, visibleCount,
            itemSpacing, itemHeight, pickerWidth, colors, onValueChanged
        )
    } else {
        FiniteItemPicker(
            modifier = modifier,
            enabled = enabled,
            items = items,
            selected = selected,
            visibleCount = visibleCount,
            itemSpacing = itemSpacing,
            itemHeight = itemHeight,
            pickerWidth = pickerWidth,
            colors = colors,
            onValueChanged = onValueChanged
        )
    }
}
