/*
 * Offers two static checks over r_2 values: one folds absolute differences between consecutive
 * markers into one combined value and compares two of its parts, and the other tests whether
 * either of two lookups finds a result.
 */
package app.geometry

import b2.m_2
import b2.r_2
import b2.v_2
import kotlin.math.abs

object ProximityChecker {
    @JvmStatic
    fun isClusterCompact(markers: ArrayList<r_2>): Boolean {
        // With fewer than two markers there are no pairs, and reduce would throw on the empty
        // list, so the result is true.
        if (markers.size < 2) return true

        val deltaMax = markers.zipWithNext { a, b ->
            f1.c_2(
                o1.c_2.i(
                    abs(f1.c_2.d(a.e().a()) - f1.c_2.d(b.e().a())),
                    abs(f1.c_2.e(a.e().a()) - f1.c_2.e(b.e().a()))
                )
            )
        }.reduce { acc, delta -> f1.c_2(f1.c_2.h(acc.a, delta.a)) }

        return f1.c_2.e(deltaMax.a) < f1.c_2.d(deltaMax.a)
    }

    @JvmStatic
    fun hasAnyMarker(marker: r_2): Boolean =
        m_2.a(marker.h(), v_2.f_4) != null || m_2.a(marker.h(), v_2.e_4) != null
}
