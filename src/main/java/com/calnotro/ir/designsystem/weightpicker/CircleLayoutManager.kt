/*
 * Lays RecyclerView items along a circular arc, each item anglePerItem (2) degrees further round
 * than the one before, and turns horizontal drags into rotation of that arc. scrollAngle holds how
 * far the wheel is turned in degrees, kept between 0 and the last item's angle. An item is shown
 * only while its angle minus scrollAngle lies within minAngle..maxAngle (±45). onLayoutChildren
 * fixes the arc geometry from the first item. scrollHorizontallyBy moves and rotates attached
 * children. layoutItems recycles children that left the window and adds ones that entered it.
 * attachedPositions records which positions have a view, so none is added twice.
 */
package com.calnotro.ir.designsystem.weightpicker

import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.cos
import kotlin.math.sin

class CircleLayoutManager : RecyclerView.LayoutManager() {
    private val anglePerItem = 2
    private var itemWidth = 0
    private var itemHeight = 0
    private var centerX = 0
    private var centerY = 0
    private var radius = 0
    /**
     * Per position, whether a view is attached; every entry is reset to false on each full layout.
     */
    private val attachedPositions = SparseBooleanArray()
    /**
     * Fixed angle of each position, position times anglePerItem, e.g. position 10 sits at 20
     * degrees.
     */
    private val itemAngles = SparseArray<Float>()

    /**
     * Item i is drawn at itemAngles[i] - scrollAngle, so the item whose angle equals scrollAngle
     * sits at 0 degrees, the top centre of the arc.
     */
    private var scrollAngle = 0f
    private val minAngle = -45
    private val maxAngle = 45

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            detachAndScrapAttachedViews(recycler)
            scrollAngle = 0f
            return
        }

        if (childCount == 0) {
            // Only the first item is measured, and its size is used for every item.
            val scrap = recycler.getViewForPosition(0)
            addView(scrap)
            measureChildWithMargins(scrap, 0, 0)

            itemWidth = getDecoratedMeasuredWidth(scrap)
            itemHeight = getDecoratedMeasuredHeight(scrap)
            // centerX is the left edge that centres an item horizontally, e.g. width 1000 with no
            // padding and item width 100 gives 450. The radius equals the view width.
            centerX = (width - paddingRight - paddingLeft - itemWidth) / 2
            centerY = -1
            radius = width
            detachAndScrapView(scrap, recycler)
        }
        var currentAngle = 0f
        for (i in 0 until itemCount) {
            itemAngles.put(i, currentAngle)
            attachedPositions.put(i, false)
            currentAngle += anglePerItem
        }
        // All views are scrapped and re-added by layoutItems, which is why every attachedPositions
        // entry was just reset.
        detachAndScrapAttachedViews(recycler)
        layoutItems(2, recycler, state)
    }

    override fun scrollHorizontallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // 25 px of scrolling turn the wheel by one degree
        val newScrollAngle = scrollAngle + dy / 25f

        // Clamps the distance so scrollAngle stops at 0 or the last item's angle, e.g. at
        // scrollAngle 1 with dy -50 only -25 px is consumed. Returning less than dy tells
        // RecyclerView the edge was reached.
        var consumed = dy
        if (newScrollAngle < 0) {
            consumed = (-scrollAngle * 25f).toInt()
        } else if (newScrollAngle > (itemCount - 1) * anglePerItem) {
            consumed = ((((itemCount - 1) * anglePerItem) - scrollAngle) * 25f).toInt()
        }
        val delta = consumed / 25f

        scrollAngle += delta

        for (i in 0 until childCount) {
            val view = getChildAt(i)!!
            // A child's rotation already holds its on-screen angle, so subtracting delta gives its
            // new angle without looking up its position.
            val viewAngle = view.rotation - delta

            val x = centerX + (radius * sin(Math.toRadians(viewAngle.toDouble()))).toInt()
            // y falls below the top by radius*(1 - cos) as the angle leaves 0, e.g. radius 1000 at
            // 30 degrees puts the item about 134 px lower.
            val y = centerY + (radius - (radius * cos(Math.toRadians(viewAngle.toDouble()))))

            val decoratedWidth = itemWidth
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            view.layout(
                x + getLeftDecorationWidth(view),
                y.toInt() + getTopDecorationHeight(view),
                x + decoratedWidth - getRightDecorationWidth(view),
                (y + itemHeight).toInt() - getBottomDecorationHeight(view)
            )
            // Rotating by the same angle keeps the item tangent to the arc.
            view.rotation = viewAngle
        }

        // Negative dy lowers scrollAngle and brings earlier positions into view, so they are
        // inserted at child index 0 to keep children in position order.
        if (dy < 0) {
            layoutItems(1, recycler, state)
        } else {
            layoutItems(2, recycler, state)
        }
        return consumed
    }

    // direction 1 adds newly visible items at the start, any other value appends them
    private fun layoutItems(direction: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) {

        // Pre-layout passes are skipped, so no predictive layout is produced.
        if (state.isPreLayout) {
            return
        }

        val children = childCount
        children.let {
            for (i in 0 until it) {
                val view = getChildAt(i)
                view?.let {
                    val position = getPosition(view)
                    // Children whose angle left the ±45 window are recycled and unmarked so they
                    // can be re-added later.
                    if (itemAngles[position] - scrollAngle > maxAngle ||
                        itemAngles[position] - scrollAngle < minAngle
                    ) {
                        attachedPositions.put(position, false)
                        removeAndRecycleView(view, recycler)
                    }
                }
            }
        }
        // Scans every position and adds a view for each one in the window that has none yet, e.g.
        // at scrollAngle 20 positions 0 to 32 qualify.
        for (i in 0 until itemCount) {
            if (itemAngles[i] - scrollAngle <= maxAngle &&
                itemAngles[i] - scrollAngle >= minAngle &&
                !attachedPositions[i]
            ) {
                val item = recycler.getViewForPosition(i)

                measureChildWithMargins(item, 0, 0)

                when (direction) {
                    1 -> addView(item, 0)
                    else -> addView(item)
                }

                val itemAngle = itemAngles[i] - scrollAngle
                val x = centerX + (radius * sin(Math.toRadians(itemAngle.toDouble()))).toInt()
                val y =
                    centerY + (radius - (radius * cos(Math.toRadians(itemAngle.toDouble()))))

                val decoratedWidth = itemWidth

                val layoutParams = item.layoutParams as RecyclerView.LayoutParams
                item.layout(
                    x + getLeftDecorationWidth(item),
                    y.toInt() + getTopDecorationHeight(item),
                    x + decoratedWidth - getRightDecorationWidth(item),
                    (y + itemHeight).toInt() - getBottomDecorationHeight(item)
                )
                item.rotation = itemAngle
                attachedPositions.put(i, true)
            }
        }

    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun scrollToPosition(position: Int) {
        if (position < 0 || position > itemCount - 1) {
            return
        }
        // Jumps straight to the item's angle, e.g. position 15 sets scrollAngle to 30, then
        // requestLayout rebuilds the visible set around it.
        val newScrollAngle = (position * anglePerItem).toFloat()
        if (newScrollAngle == scrollAngle) {
            return
        }
        scrollAngle = newScrollAngle
        if (scrollAngle < 0) {
            scrollAngle = 0f
        }
        if (scrollAngle > (itemCount - 1) * anglePerItem) {
            scrollAngle = ((itemCount - 1) * anglePerItem).toFloat()
        }
        requestLayout()
    }

    override fun onAdapterChanged(
        oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?,
    ) {
        // Removes children directly rather than recycling them, and resets the wheel to its first
        // item for the new adapter.
        for (i in childCount - 1 downTo 0) {
            removeViewAt(i)
        }
        scrollAngle = 0f
    }


}
