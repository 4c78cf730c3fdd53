/*
 * Wraps ModalBottomSheetLayout with app defaults: a hidden starting state, zero elevation and the
 * theme's background colour. The sheet shape is rebuilt from an animated corner radius, so the top
 * corners ease from 20 dp to 0 dp when the sheet's current value becomes Expanded, and back again
 * when it leaves it. The bottom corners stay square in every state.
 */
package sheet

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/**
 * dismissible only feeds sheetGesturesEnabled, so false stops dragging the sheet but does not stop
 * code from changing sheetState; contentColor follows containerColor unless given.
 */
@Composable
fun BottomSheet(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    dismissible: Boolean = true,
    elevation: Dp = 0.dp,
    containerColor: Color = LocalAppColors.current.background,
    contentColor: Color = contentColorFor(containerColor),
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    content: @Composable () -> Unit
) {
    // Top corners flatten while the sheet is fully expanded
    val cornerRadius = animateDpAsState(
        if (sheetState.currentValue == ModalBottomSheetValue.Expanded) 0.dp else 20.dp,
        label = "corner_animation"
    )
    // Reading cornerRadius.value when building the shape ties this call to the animation, so each
    // frame makes a new shape.
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        modifier = modifier,
        sheetState = sheetState,
        sheetGesturesEnabled = dismissible,
        sheetShape = RoundedCornerShape(
            topStart = cornerRadius.value,
            topEnd = cornerRadius.value,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        sheetElevation = elevation,
        sheetBackgroundColor = containerColor,
        sheetContentColor = contentColor,
        scrimColor = scrimColor,
        content = content
    )
}
