/*
 * Configures a Balloon.Builder in place when invoked with it, setting arrow alignment, fade
 * animation, a color and sizes. Sizes come either from dp converted to pixels or from the sdp
 * dimension resources of the builder's context. As a singleton function object, it can be passed
 * wherever a (Balloon.Builder) -> Unit is expected.
 */
package app.muscle

import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.util.dimensionPixelSize
import com.calnotro.ir.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import kotlin.math.roundToInt

internal object BalloonBuilderInit : Function1<Balloon.Builder, Unit> {
    override fun invoke(balloonBuilder: Balloon.Builder) {
        val context = balloonBuilder.context
        // Converted with the system display metrics rather than the builder context's metrics,
        // then rounded to whole pixels.
        balloonBuilder.b = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            Int.MIN_VALUE.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt()

        balloonBuilder.d = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            Int.MIN_VALUE.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt()
        balloonBuilder.arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
        // Pixel sizes read from the context's sdp dimension resources through dimensionPixelSize.
        balloonBuilder.j = dimensionPixelSize(context, R.dimen._16sdp)
        balloonBuilder.i = dimensionPixelSize(context, R.dimen._16sdp)

        balloonBuilder.A = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 0f, Resources.getSystem().displayMetrics
        ).roundToInt()

        // For example, 10 dp becomes 10 px on a density-1 screen and 30 px at density 3.
        balloonBuilder.m = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
        ).roundToInt()

        balloonBuilder.f = dimensionPixelSize(context, R.dimen._8sdp)
        balloonBuilder.h = dimensionPixelSize(context, R.dimen._8sdp)
        balloonBuilder.e = dimensionPixelSize(context, R.dimen._16sdp)
        balloonBuilder.g = dimensionPixelSize(context, R.dimen._16sdp)
        // getDimension keeps the fractional float here instead of a whole pixel size.
        balloonBuilder.t = context.resources.getDimension(R.dimen._8sdp)
        // The color is resolved against the context's current configuration.
        balloonBuilder.s = ContextCompat.getColor(context, R.color.black_and_white_100)
        balloonBuilder.balloonAnimation = BalloonAnimation.FADE
        balloonBuilder.F = 10000L
    }
}
