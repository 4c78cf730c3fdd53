/*
 * Pairs a listener-invoking callback with static helpers. The helpers merge two o2.k_2 values,
 * pick a fallback for a sentinel, add integers and concatenate strings.
 */
package androidx.activity

import com.google.android.gms.internal.measurement.m5_2
import app.graphics.a1_2

class b_2(factory: h5.b_2.a_2, flag: Boolean) : z4.m_2.a_2 {
    /**
     * Casts the listener to h5.b_2 and calls u; a listener of any other type throws
     * ClassCastException.
     */
    override fun invoke(listener: Any?) {
        (listener as h5.b_2).u()
    }

    companion object {
        @JvmStatic
        fun a(first: o2.k_2, second: o2.k_2): o2.k_2 {
            // Merge rules: if both are o2.b_2, the result keeps second's a with second's d(). If
            // only second is o2.b_2, second is returned. If neither is, second.a is applied to
            // o2.m_2(first). If only first is, first is returned unchanged.
            var merged = first
            val secondIsB = second is o2.b_2
            if (secondIsB && merged is o2.b_2) {
                val source = second as o2.b_2
                val value = second.d()
                val fallback = o2.l_2(merged)
                // The fallback built from first is invoked only when second's d() is NaN;
                // otherwise second's own value is used.
                val f = if (value.isNaN()) (fallback.invoke() as Number).toFloat() else value
                val a: a1_2 = source.a
                merged = o2.b_2(a, f)
            } else if (secondIsB && merged !is o2.b_2) {
                merged = second
            } else if (secondIsB || merged !is o2.b_2) {
                merged = second.a(o2.m_2(merged))
            }
            return merged
        }

        @JvmStatic
        fun b(k: o2.k_2, other: () -> o2.k_2): o2.k_2 {
            // Returns k unless it equals o2.k_2.b_2.a; in that case the lazy other is invoked and
            // its result is returned, so other runs only for that value.
            return if (k == o2.k_2.b_2.a) other.invoke() else k
        }

        @JvmStatic
        fun c(i: Int, i1: Int, i2: Int, i3: Int): Int {
            // Adds the three integers to m5_2.M(i); Int addition wraps on overflow.
            return m5_2.M(i) + i1 + i2 + i3
        }

        @JvmStatic
        fun d(s: String, i: Int, s1: String, i1: Int): String {
            // Example: d("x=", 3, ", y=", 4) gives "x=3, y=4".
            return StringBuilder(s).append(i).append(s1).append(i1).toString()
        }

        @JvmStatic
        fun e(builder: StringBuilder, i: Int, c: Char): String {
            // Mutates the caller's builder and returns its whole contents, not just the appended
            // part.
            builder.append(i)
            builder.append(c)
            return builder.toString()
        }
    }
}
