/*
 * Bottom sheet callback that reacts only when the sheet becomes expanded. It then builds a new f_2
 * background from the TopLargeCorner shape appearance, copies several values from the sheet's
 * current f_2 background into it, and passes the sheet and the new background to d0_2.d_2.q.
 */
package app.ui.sheet2

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calnotro.ir.R
import androidx.core.view.ViewCompat
import com.google.android.material.shape.MaterialShapeDrawable as f_2
import com.google.android.material.shape.ShapeAppearanceModel as i_2

class BottomSheetShapeCallback(private val context: Context) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Every other state leaves the background untouched.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            val model = i_2.builder(
                context,
                0,
                R.style.ShapeAppearance_Pulse_TopLargeCorner
            ).build()
            // Throws ClassCastException if the sheet's background is not an f_2, so the sheet must
            // already carry one.
            val bssd = bottomSheet.background as f_2
            val newBackground = f_2(model).apply {
                initializeElevationOverlay(context)
                //save values from dialog's drawable
                fillColor = bssd.fillColor
                setTintList(bssd.tintList)
                // This field is written directly rather than through a call, and invalidateSelf
                // follows it.
                strokeWidth = bssd.strokeWidth
                invalidateSelf()
                strokeColor = bssd.strokeColor
                elevation = bssd.elevation
            }
            ViewCompat.setBackground(bottomSheet, newBackground)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
