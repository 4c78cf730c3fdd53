/*
 * Draws a horizontal BMI scale: the value and its band name on top, a rounded gradient bar across
 * the bands, a vertical indicator line at the value, each band's lower bound below the bar, and a
 * cup image. Setting bmiValue finds the matching BmiCategory, rebuilds the title strings and
 * requests a redraw. onDraw then computes the indicator position, and the title placement reads
 * it, so the order of steps inside onDraw matters. onMeasure caps the size at fixed preferred
 * dimensions.
 */
package bmi

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.calnotro.ir.R
import java.util.Locale

/**
 * Only a Context constructor exists, so the view is built from code, and the styled-attribute read
 * in init receives no attribute set.
 */
class BmiView(context: Context) : View(context, null, 0) {

    /**
     * Cached once, so band lookup, gradient colors and stops, and the label loop all follow enum
     * declaration order.
     */
    private val categories: Array<BmiCategory> = BmiCategory.values()

    /**
     * Both lateinit strings are first set by the bmiValue assignment at the end of init, because
     * the initializer of bmiValue below writes the backing field directly without running the
     * setter.
     */
    private lateinit var bmiString: String
    private lateinit var bmiName: String
    /**
     * Measured and computed during onDraw and read by titleXPosition, so until then they hold the
     * previous draw's values.
     */
    private var bmiTextWidth: Float = 0f
    private var nameTextWidth: Float = 0f
    private var indicatorX: Float = 0f

    private val regularTypeface: Typeface? =
        ResourcesCompat.getFont(context, R.font.iranyekan_regular)
    private val boldTypeface: Typeface? =
        ResourcesCompat.getFont(context, R.font.iranyekan_bold)

    private val _2dp: Float = dimenToPx(R.dimen._2sdp)
    private val textColor: Int = ContextCompat.getColor(context, R.color.black_and_white_900)
    private val nameColor: Int = ContextCompat.getColor(context, R.color.black_and_white_600)
    private val labelColor: Int = ContextCompat.getColor(context, R.color.black_and_white_700)

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = regularTypeface
        textSize = dimenToPx(R.dimen._12ssp)
        strokeWidth = _2dp
        strokeCap = Paint.Cap.ROUND
    }

    private var currentCategory = BmiCategory.NORMAL

    /**
     * Distance from a line's top to its baseline, so text drawn at this y has its top at the
     * view's top edge; the band labels add it to their own top offset.
     */
    private val baselineOffset = -paint.fontMetrics.ascent

    var bmiValue: Float = 27f
        set(value) {
            field = value

            // The trailing space separates the bold number from the name drawn right after it.
            bmiString = "${formatNumber(value)} "

            // Rounding to one decimal in Locale.ENGLISH keeps an ASCII decimal point and moves
            // values in the 0.1 gaps onto a band edge, so 18.46 becomes 18.5 and matches NORMAL. A
            // value that rounds outside 0 to 131 matches nothing and throws.
            val category = categories.firstOrNull {
                it.contains(
                    String.format(Locale.ENGLISH, "%.1f", farsiNumber(value.toString()).toFloat()).toFloat()
                )
            } ?: throw Exception("BMI is out of range $value")

            setBmiRange(category)

            invalidate()
        }

    private val cornerRadius = dimenToPx(R.dimen._14sdp)
    private val _20: Float
    private val spaceAfterHeader: Float
    private val barTop: Float
    private val barBottom: Float
    private val maxWidthPx: Int
    private val maxHeightPx: Int
    private val cupBitmap: Bitmap?

    init {
        // The bar starts 6sdp below this title line height and is 20sdp tall, and the labels and
        // cup start 6sdp below the bar.
        val titleHeight = paint.fontMetrics.run { descent - ascent }
        _20 = dimenToPx(R.dimen._20sdp)
        spaceAfterHeader = dimenToPx(R.dimen._6sdp)
        barTop = titleHeight + spaceAfterHeader
        barBottom = titleHeight + _20 + spaceAfterHeader

        // Preferred size that onMeasure uses when the parent allows more or sets no bound.
        maxWidthPx = dimenToPx(R.dimen._247sdp).toInt()
        maxHeightPx = dimenToPx(R.dimen._62sdp).toInt()

        // Turns the cup drawable into a bitmap at its intrinsic size. A BitmapDrawable's own
        // bitmap is reused, or scaled when its pixel size differs, and any other drawable is
        // rendered into a new ARGB_8888 bitmap.
        cupBitmap =
            ContextCompat.getDrawable(context, R.drawable.ic_cup)?.let { drawable ->
                val bitmapWidth = drawable.intrinsicWidth
                val bitmapHeight = drawable.intrinsicHeight
                if (drawable is BitmapDrawable) {
                    requireNotNull(drawable.bitmap) {
                        "bitmap is null"
                    }
                    if (bitmapWidth != drawable.bitmap.width || bitmapHeight != drawable.bitmap.height) {
                        Bitmap.createScaledBitmap(
                            drawable.bitmap,
                            bitmapWidth,
                            bitmapHeight,
                            true
                        )
                    } else drawable.bitmap
                } else {
                    Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
                        .also { bitmap ->
                            drawable.run {
                                // The bounds are saved and restored after rendering, so drawing at
                                // 0,0 leaves the drawable's bounds as they were.
                                val left = bounds.left
                                val top = bounds.top
                                val right = bounds.right
                                val bottom = bounds.bottom
                                setBounds(0, 0, bitmapWidth, bitmapHeight)
                                draw(Canvas(bitmap))
                                setBounds(left, top, right, bottom)
                            }
                        }
                }
            }

        // Reads index 0 of the BMIView styleable with a fallback of 27. Assigning it runs the
        // setter, which fills the title strings and currentCategory before any draw.
        val a: TypedArray = context.obtainStyledAttributes(
            null, R.styleable.BMIView, 0, 0
        )
        bmiValue = a.getFloat(0, 27f)
        a.recycle()
    }

    private fun setBmiRange(bmiRange: BmiCategory) {
        currentCategory = bmiRange
        // The label resource is wrapped in parentheses and shown after the number.
        bmiName = "(${context.getString(bmiRange.labelRes)})"
    }

    fun dimenToPx(id: Int): Float {
        return context.resources.getDimension(id)
    }

    private val titleXPosition: Float
        get() {
            val totalWidth = bmiTextWidth + nameTextWidth
            // Centers the title on the indicator, then clamps it between 0 and the right edge; an
            // indicator at 40 px with a 120 px title gives -20, clamped to 0.
            return (indicatorX - totalWidth / 2).coerceIn(0f, width - totalWidth)
        }

    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()

        // Rebuilt on every draw because it spans the current width. CLAMP extends the first and
        // last band colors beyond the outer stops.
        paint.shader = LinearGradient(
            0f, 0f, width, 0f,
            categories.map { category ->
                ContextCompat.getColor(context, category.colorRes)
            }.toIntArray(),
            categories.map { category ->
                category.gradientStop
            }.toFloatArray(),
            Shader.TileMode.CLAMP
        )
        canvas.drawRoundRect(
            0f, barTop, width, barBottom,
            cornerRadius, cornerRadius, paint
        )

        // Each band except the first gets its lower bound centered on its tick. The shader is
        // cleared first, otherwise the text would be painted with the gradient.
        for (category in categories) {
            when (category) {
                BmiCategory.SEVERE_UNDERWEIGHT -> continue
                else -> {
                    paint.typeface = regularTypeface
                    paint.color = labelColor
                    paint.shader = null

                    val numberStr = formatNumber(category.minBmi)
                    val numberWidth = paint.measureText(numberStr)

                    canvas.drawText(
                        numberStr,
                        (category.xFraction * width).toFloat() - numberWidth / 2,
                        barBottom + spaceAfterHeader + baselineOffset,
                        paint
                    )
                }
            }
        }

        // Interpolates linearly between this band's tick and the next band's tick, or the right
        // edge for the last band. At 27, OVERWEIGHT spans 25 to 29.9, so (27 - 25) / 4.9 ≈ 0.408.
        // Then 0.5135 + 0.408 × (0.6351 - 0.5135) ≈ 0.563, about 338 px on a 600 px view.
        val bmiRangeSize = currentCategory.maxBmi - currentCategory.minBmi
        val bmiXFraction = (bmiValue - currentCategory.minBmi) / bmiRangeSize
        val nextTickFraction =
            if (currentCategory.ordinal == categories.size - 1) {
                1.0
            } else {
                categories[currentCategory.ordinal + 1].xFraction
            }
        val indicatorXFraction =
            currentCategory.xFraction + bmiXFraction * (nextTickFraction - currentCategory.xFraction)
        indicatorX = (indicatorXFraction * width).toFloat()
            .coerceIn(0f, width)

        paint.color = textColor
        // The line uses the paint's 2sdp round-capped stroke and reaches 4sdp beyond the bar on
        // each side.
        val _4dp = resources.getDimension(R.dimen._4sdp)
        canvas.drawLine(
            indicatorX, barTop - _4dp,
            indicatorX, barBottom + _4dp,
            paint
        )

        // Measured only after indicatorX is set, because titleXPosition reads both; each part is
        // measured in the typeface it is drawn with.
        paint
            .run {
                typeface = boldTypeface
                bmiTextWidth = measureText(bmiString)

                typeface = regularTypeface
                nameTextWidth = measureText(bmiName)
            }

        val titleXPosition = titleXPosition

        paint
            .run {
                typeface = boldTypeface
                color = textColor
            }
        canvas.drawText(bmiString, titleXPosition, baselineOffset, paint)

        paint.run {
            typeface = regularTypeface
            color = nameColor
        }
        // The name starts where the bold number ends, so both parts read as one line.
        canvas.drawText(bmiName, titleXPosition + bmiTextWidth, baselineOffset, paint)

        // Centered horizontally at a fixed fraction of the width, with its top 6sdp below the bar
        // like the band labels.
        cupBitmap?.let { bitmap ->
            val centerX = width * 0.4189189f
            canvas.drawBitmap(
                bitmap,
                centerX - bitmap.width / 2f,
                barBottom + spaceAfterHeader,
                paint
            )
        }
    }

    // AT_MOST is capped at the preferred size, EXACTLY is honoured, UNSPECIFIED gets the preferred size.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measuredWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST -> if (parentWidth > maxWidthPx) maxWidthPx else parentWidth
            MeasureSpec.EXACTLY -> parentWidth
            else -> maxWidthPx
        }

        // Height is resolved independently of width, so one can be exact while the other is
        // capped.
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        val measuredHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> if (parentHeight > maxHeightPx) maxHeightPx else parentHeight
            MeasureSpec.EXACTLY -> parentHeight
            else -> maxHeightPx
        }

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Whole values print without decimals, so 25.0 shows as 25, and others show one decimal. This
     * format call uses the default locale, so digits and separator follow it.
     */
    private fun formatNumber(number: Float): String {
        return if (number == number.toInt().toFloat()) {
            "%d".format(number.toInt())
        } else {
            "%.1f".format(number)
        }
    }

    // Replaces Persian digits and the Persian decimal separator with ASCII ones.
    private fun farsiNumber(text: String): String {
        return text
            .replace("\u06f0", "0")
            .replace("\u06f1", "1")
            .replace("\u06f2", "2")
            .replace("\u06f3", "3")
            .replace("\u06f4", "4")
            .replace("\u06f5", "5")
            .replace("\u06f6", "6")
            .replace("\u06f7", "7")
            .replace("\u06f8", "8")
            .replace("\u06f9", "9")
            .replace("\u066b", ".")
    }

}
