/*
 * Wraps an inflated carousel RecyclerView that lets the user pick a height by scrolling an item to
 * the centre, and shows the value in a title view. Heights map to list positions as 220 - height,
 * and only indices 0 to 90 (heights 220 down to 130) are accepted. Setting userHeight from code
 * scrolls the list. Scrolling the list calls onCenterIndexChanged, which sets userHeight with
 * suppressCallback raised so the list is not scrolled back, then notifies the listener. The scroll
 * listener is registered only while the view is attached to a window.
 */
package com.calnotro.ir.designsystem.heightpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.carousel.CenterSnapHelper
import app.carousel.CenteringItemDecoration
import app.carousel.WorkoutCarouselBuilder
import app.databinding2.HeightPickerBinding as LayoutHeightPickerBinding
import com.calnotro.ir.R

class HeightPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    CenterIndexScrollListener.OnCenterIndexChangeListener {

    /**
     * Starts at -1 so the first assignment in init differs and runs the setter.
     */
    var userHeight = -1
        set(value) {
            if (value != field) {
                field = value
                if (!suppressCallback) {
                    // The list runs from 220 downwards, so a height sits at index 220 - height
                    val position = 220 - value
                    binding.recyclerView.apply {
                        scrollToPosition(position)
                        // Centers the selected item once it has been laid out
                        post {
                            val itemView = layoutManager?.findViewByPosition(position) ?: return@post
                            // Moves by the gap between the item's centre and the picker's centre,
                            // e.g. item top 300, item height 40 and picker height 400 give
                            // scrollBy(0, 120).
                            scrollBy(0, itemView.top + itemView.height / 2 - this@HeightPicker.height / 2)
                        }
                    }
                }
                // Runs for both code and scroll updates, so the title tracks every accepted
                // height.
                binding.titleView.text = userHeight.toString()
            }
        }

    private var suppressCallback = false

    fun interface OnHeightChangeListener {
        fun onHeightChanged(newHeight: Int)
    }

    private var heightChangeListener: OnHeightChangeListener? = null

    private val binding = LayoutHeightPickerBinding.inflate(LayoutInflater.from(context))

    private val snapHelper = CenterSnapHelper()

    private val centerScrollListener = CenterIndexScrollListener(this)

    init {
        userHeight = 170
        context.obtainStyledAttributes(attrs, R.styleable.HeightPicker, defStyleAttr, 0)
            .apply {
                // Reads styleable index 0 with 170 as fallback; a different value re-runs the
                // setter and scrolls again.
                userHeight = getInteger(0, 170)
                recycle()
            }

        addView(binding.root)
        val itemDecoration = CenteringItemDecoration()
        binding.recyclerView.apply {
            addItemDecoration(itemDecoration)
            snapHelper.attachToRecyclerView(this)
            withModels(WorkoutCarouselBuilder)
        }

    }

    override fun onCenterIndexChanged(index: Int) {
        if (index >= 0 && index < 91) {
            // Raised so the setter updates the title without scrolling the list that just reported
            // this index.
            suppressCallback = true
            userHeight = 220 - index
            // Called on every accepted report, including repeats of the same height, because the
            // setter's change check does not guard this call.
            heightChangeListener?.onHeightChanged(userHeight)
            suppressCallback = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adding here and removing in onDetachedFromWindow keeps exactly one registration across
        // re-attachments.
        binding.recyclerView.addOnScrollListener(centerScrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.recyclerView.removeOnScrollListener(centerScrollListener)
    }

    fun setOnHeightChangeListener(listener: OnHeightChangeListener?) {
        heightChangeListener = listener
    }
}
