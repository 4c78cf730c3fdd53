/*
 * Routes a ValueAnimator's updates to one of three behaviours chosen by kind, casting target to
 * the type that behaviour expects. Kind 1 sets the animated Float as both scale axes of holder.d,
 * and any kind other than 0 or 1 reports the animated fraction to the host's progress listener.
 */
package app.ui.animation

import android.animation.ValueAnimator
import app.ui.animation.a_2
import app.ui.animation.b0_2

class AnimatorUpdateDispatcher(private val kind: Int, private val target: Any) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // A target of the wrong type for its kind throws ClassCastException on the first update.
        when (kind) {
            0 -> {
                val cache = target as b0_2
                when (cache.f0) {
                    a_2.ENABLED -> cache.invalidateSelf()
                    else -> cache.M?.t(cache.y.e())
                }
            }
            1 -> {
                val holder = target as wd.e_2
                // Requires a Float-valued animator, such as one from ofFloat.
                val scale = animation.animatedValue as Float
                holder.d.scaleX = scale
                holder.d.scaleY = scale
            }
            else -> {
                val host = target as ProgressHost
                val fraction = animation.animatedFraction
                host.progressListener?.onProgress(host, fraction)
            }
        }
    }
}
