/*
 * Draws a horizontal BMI scale: a rounded gradient bar built from each BmiRange's color and stop,
 * each threshold value under it, a vertical marker at the current value, a bold value plus the
 * range name above it, and a cup icon below. Setting bmiValue formats the text, finds the range
 * that contains it and invalidates. onDraw turns that range's position and the next range's
 * position into the marker x, then centers the title over the marker. One Paint is shared by every
 * drawing step, so each step sets the typeface, color or shader it needs.
 */
package com.calnotro.ir.report.utils.bmi

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.calnotro.ir.R
import bmi.BmiCategory as BmiRange

class BMIView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {

    /**
     * This initializer sets the field without running the setter, so bmiString and bmiName are
     * first filled by the init block.
     */
    var bmiValue: Float = 27f
        set(value) {
            field = value
            bmiString = "${formatBmiValue(value)} "
            // Bounds are inclusive, and the first matching entry in declaration order wins; a
            // value no range contains throws.
            setBmiRange(BmiRange.entries.find { value <= it.max && value >= it.min } ?: throw Exception("BMI is out of range"))
            invalidate()
        }

    /**
     * Returns the string representation of the BMI value. It removes the decimal point if the value
     * is a whole number. If the value is a decimal, it will keep only one decimal point.
     */
    private fun formatBmiValue(value: Float): String = if (value == value.toInt().toFloat()) {
        // For example, 27f gives "27" and 27.46f gives "27.5".
        String.format("%d", value.toInt())
    } else String.format("%.1f", value)

    private val ranges = BmiRange.entries.toTypedArray()

    private lateinit var bmiString: String
    private lateinit var bmiName: String
    private var bmiStringWidth: Float = 0f
    private var bmiNameWidth: Float = 0f

    private val regularTypeface =
        ResourcesCompat.getFont(context, R.font.iranyekan_regular)
    private val boldTypeface =
        ResourcesCompat.getFont(context, R.font.iranyekan_bold)

    private val strokeWidth = getResourceDimension(R.dimen._2sdp)
    private val primaryColor = ContextCompat.getColor(context, R.color.black_and_white_900)
    private val secondaryColor = ContextCompat.getColor(context, R.color.black_and_white_600)
    private val tertiaryColor = ContextCompat.getColor(context, R.color.black_and_white_700)
    /**
     * Computed in onDraw and read by getTitleXPosition, so the title follows the marker drawn in
     * the same pass.
     */
    private var indicatorX: Float = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = regularTypeface
        textSize = getResourceDimension(R.dimen._12ssp)
        setStrokeWidth(strokeWidth)
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Declared before the init block, so this default runs first and the setter call in init
     * overwrites it.
     */
    private var currentRange = BmiRange.NORMAL

    private fun getTitleXPosition(): Float {
        val totalTitleWidth = bmiStringWidth + bmiNameWidth
        val rawPosition = indicatorX - totalTitleWidth / 2
        // Centers the value and name on the marker but keeps them inside the view; with width 300
        // and titles 100 wide, a marker at 20 gives -30, clamped to 0.
        return rawPosition.coerceIn(0f, width - totalTitleWidth)
    }

    private fun setBmiRange(range: BmiRange) {
        currentRange = range
        bmiName = "(${context.getString(range.nameRes)})"
    }

    // Text height, used to place the bar below the title
    private val textHeight = paint.fontMetrics.run { descent - ascent }

    // Offset for baseline calculation
    private val baselineOffset = -paint.fontMetrics.ascent

    // Corner radius for rounded corners
    private val cornerRadius = getResourceDimension(R.dimen._14sdp)

    // Bar height
    private val barHeight: Float = getResourceDimension(R.dimen._20sdp)

    // Gap between the bar and the texts above and below it
    private val barPadding: Float = getResourceDimension(R.dimen._6sdp)

    // Calculate bar position
    private val barTop = textHeight + barPadding
    /**
     * The title row fills the space from 0 to textHeight, so the bar starts one padding below it.
     */
    private val barBottom = barTop + barHeight

    private val maxWidth: Int = getResourceDimension(R.dimen._247sdp).toInt()

    private val maxHeight: Int = getResourceDimension(R.dimen._62sdp).toInt()

    private fun getResourceDimension(resId: Int): Float {
        return context.resources.getDimension(resId)
    }

    /**
     * Null if the drawable is missing, in which case no icon is drawn.
     */
    private val cupBitmap: Bitmap? = ContextCompat.getDrawable(context, R.drawable.ic_cup)?.toBitmap()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BMIView, 0, 0)
        // Runs the bmiValue setter, so an XML value outside every range throws while the view is
        // being constructed.
        bmiValue = typedArray.getFloat(R.styleable.BMIView_bmiValue, 27f)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Draw gradient tab
        val width = width.toFloat()
        val ranges = ranges
        // Colors and stops are taken in enum order, one stop per range, so the gradient lines up
        // with the positions used for labels and the marker.
        paint.shader = LinearGradient(
            0f, 0f, width, 0f,
            ranges.map { ContextCompat.getColor(context, it.colorRes) }.toIntArray(),
            ranges.map { it.stop }.toFloatArray(),
            Shader.TileMode.CLAMP
        )
        canvas.drawRoundRect(
            0f,
            barTop,
            this.width.toFloat(),
            barBottom,
            cornerRadius,
            cornerRadius,
            paint
        )

        // Draw split lines and labels
        ranges.forEach {
            // The first range gets no label, since its lower bound sits at the bar's left edge.
            if (it != BmiRange.SEVERE_UNDERWEIGHT) {
                paint.typeface = regularTypeface
                paint.color = tertiaryColor
                // Clears the bar's gradient so labels, the marker and the title are drawn in solid
                // colors.
                paint.shader = null

                val label = formatBmiValue(it.min)
                val labelWidth = paint.measureText(label)
                // Each label is centered on the x where its range begins.
                val drawLabelX = (it.position * this.width).toFloat() - labelWidth / 2

                canvas.drawText(
                    label,
                    drawLabelX,
                    barBottom + barPadding + baselineOffset,
                    paint
                )
            }
        }

        // Draw indicator
        currentRange.run {
            val rangeDiff = max - min
            val relativePosition = (bmiValue - min) / rangeDiff

            // Ordinal equals the array index because ranges holds the entries in order; the last
            // range runs to the right edge, 1.0.
            val endRangePosition = currentRange.ordinal.takeIf { it == ranges.size - 1 }?.let { 1.0 } ?: ranges[currentRange.ordinal + 1].position

            // Linear interpolation within the range's segment: with min 20, max 30, position 0.4,
            // next position 0.6 and BMI 25, relative is 0.5, giving 0.5, so a 200 px view puts the
            // marker at 100.
            val indicatorPosition = currentRange.position + relativePosition * (endRangePosition - currentRange.position)

            indicatorX = (indicatorPosition * width).toFloat().coerceIn(0f, width.toFloat())
        }
        paint.color = primaryColor
        // The marker extends this far above and below the bar.
        val verticalLongOffset = resources.getDimension(R.dimen._4sdp)
        canvas.drawLine(indicatorX, barTop - verticalLongOffset, indicatorX, barBottom + verticalLongOffset, paint)

        // Draw text
        paint.typeface = boldTypeface
        // Each width is measured with the typeface it is drawn in, before getTitleXPosition reads
        // both widths.
        bmiStringWidth = paint.measureText(bmiString)
        paint.typeface = regularTypeface
        bmiNameWidth = paint.measureText(bmiName)

        getTitleXPosition().let { titleXPosition ->
            // Draw bmi value and name
            paint.typeface = boldTypeface
            paint.color = primaryColor
            canvas.drawText(bmiString, titleXPosition, baselineOffset, paint)
            paint.typeface = regularTypeface
            paint.color = secondaryColor
            canvas.drawText(bmiName, titleXPosition + bmiStringWidth, baselineOffset, paint)
        }

        // Draw cup icon below the bar
        cupBitmap?.let {
            // The icon is centered on a fixed fraction of the width, in the same row as the
            // threshold labels.
            canvas.drawBitmap(it, width * 0.4189189f - it.width / 2f, barBottom + barPadding, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = maxWidth
        val desiredHeight = maxHeight

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // EXACTLY takes the parent's size, AT_MOST caps it at the resource dimension, and
        // UNSPECIFIED uses the resource dimension.
        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> {
                widthSize
            }

            MeasureSpec.AT_MOST -> {
                if (widthSize > desiredWidth) desiredWidth else widthSize
            }

            else -> desiredWidth
        }

        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> {
                heightSize
            }

            MeasureSpec.AT_MOST -> {
                if (heightSize > desiredHeight) desiredHeight else heightSize
            }

            else -> desiredHeight
        }

        setMeasuredDimension(width, height)
    }
}
