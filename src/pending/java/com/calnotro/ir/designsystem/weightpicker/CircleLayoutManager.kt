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
    private val attachedPositions = SparseBooleanArray()
    private val itemAngles = SparseArray<Float>()

    private var scrollAngle = 0f
    private val minAngle = -45
    private val maxAngle = 45

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (D() == 0) {
            r(recycler)
            scrollAngle = 0f
            return
        }

        if (x() == 0) {
            val scrap = recycler.getViewForPosition(0)
            b(scrap)
            Q(scrap)

            itemWidth = C(scrap)
            itemHeight = B(scrap)
            centerX = (n - H() - G() - itemWidth) / 2
            centerY = -1
            radius = n
            r0(a.j(scrap), scrap, recycler)
        }
        var currentAngle = 0f
        for (i in 0 until D()) {
            itemAngles.put(i, currentAngle)
            attachedPositions.put(i, false)
            currentAngle += anglePerItem
        }
        r(recycler)
        layoutItems(2, recycler, state)
    }

    override fun s0(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // 25 px of scrolling turn the wheel by one degree
        val newScrollAngle = scrollAngle + dy / 25f

        var consumed = dy
        if (newScrollAngle < 0) {
            consumed = (-scrollAngle * 25f).toInt()
        } else if (newScrollAngle > (D() - 1) * anglePerItem) {
            consumed = ((((D() - 1) * anglePerItem) - scrollAngle) * 25f).toInt()
        }
        val delta = consumed / 25f

        scrollAngle += delta

        for (i in 0 until x()) {
            val view = w(i)!!
            val viewAngle = view.rotation - delta

            val x = centerX + (radius * sin(Math.toRadians(viewAngle.toDouble()))).toInt()
            val y = centerY + (radius - (radius * cos(Math.toRadians(viewAngle.toDouble()))))

            val decoratedWidth = itemWidth
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            view.layout(
                x + layoutParams.b.left,
                y.toInt() + layoutParams.b.top,
                x + decoratedWidth - layoutParams.b.right,
                (y + itemHeight).toInt() - layoutParams.b.bottom
            )
            view.rotation = viewAngle
        }

        if (dy < 0) {
            layoutItems(1, recycler, state)
        } else {
            layoutItems(2, recycler, state)
        }
        return consumed
    }

    // direction 1 adds newly visible items at the start, any other value appends them
    private fun layoutItems(direction: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) {

        if (state.g) {
            return
        }

        val children = x()
        children.let {
            for (i in 0 until it) {
                val view = w(i)
                view?.let {
                    val position = RecyclerView.LayoutManager.J(view)
                    if (itemAngles[position] - scrollAngle > maxAngle ||
                        itemAngles[position] - scrollAngle < minAngle
                    ) {
                        attachedPositions.put(position, false)
                        n0(view, recycler)
                    }
                }
            }
        }
        for (i in 0 until D()) {
            if (itemAngles[i] - scrollAngle <= maxAngle &&
                itemAngles[i] - scrollAngle >= minAngle &&
                !attachedPositions[i]
            ) {
                val item = recycler.getViewForPosition(i)

                Q(item)

                when (direction) {
                    1 -> c(item, 0, false)
                    else -> b(item)
                }

                val itemAngle = itemAngles[i] - scrollAngle
                val x = centerX + (radius * sin(Math.toRadians(itemAngle.toDouble()))).toInt()
                val y =
                    centerY + (radius - (radius * cos(Math.toRadians(itemAngle.toDouble()))))

                val decoratedWidth = itemWidth

                val layoutParams = item.layoutParams as RecyclerView.LayoutParams
                item.layout(
                    x + layoutParams.b.left,
                    y.toInt() + layoutParams.b.top,
                    x + decoratedWidth - layoutParams.b.right,
                    (y + itemHeight).toInt() - layoutParams.b.bottom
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

    override fun f(): Boolean {
        return true
    }

    override fun t0(position: Int) {
        if (position < 0 || position > D() - 1) {
            return
        }
        val newScrollAngle = (position * anglePerItem).toFloat()
        if (newScrollAngle == scrollAngle) {
            return
        }
        scrollAngle = newScrollAngle
        if (scrollAngle < 0) {
            scrollAngle = 0f
        }
        if (scrollAngle > (D() - 1) * anglePerItem) {
            scrollAngle = ((D() - 1) * anglePerItem).toFloat()
        }
        q0()
    }

    override fun T(
        oldAdapter: RecyclerView.e_2?,
    ) {
        for (i in x() - 1 downTo 0) {
            a.l(i)
        }
        scrollAngle = 0f
    }


}
