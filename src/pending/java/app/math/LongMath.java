/*
 * Long arithmetic helpers: division rounded by a RoundingMode, a binary greatest common divisor,
 * and a multiply that clamps to Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping.
 */
package app.math;

import app.util.CommonUtils;

import java.math.RoundingMode;

public final class LongMath {

    public static long divideRounded(long m, long n, RoundingMode mode) {
        mode.getClass();

        long q = m / n;
        long r = m - (n * q);
        if (r == 0) {
            return q;
        }

        // This is 1 when m and n share a sign and -1 otherwise, so q + signum steps away from
        // zero. For m = -7, n = 2 it gives q = -3, r = -1 and signum = -1. UP and FLOOR then give
        // -4, while DOWN and CEILING give -3.
        int signum = 1 | ((int) ((m ^ n) >> 63));

        switch (mode) {
            case UNNECESSARY:
                if (r == 0) {
                    return q;
                }
                throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
            case DOWN:
                return q;
            case UP:
                return q + signum;
            case CEILING:
                return signum > 0 ? q + signum : q;
            case FLOOR:
                return signum < 0 ? q + signum : q;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                long absR = Math.abs(r);
                // Gives the sign of 2|r| - |n| without doubling r, so it cannot overflow. For m =
                // 7, n = 2 it is 1 - 1 = 0, an exact tie: HALF_DOWN keeps 3, while HALF_UP and
                // HALF_EVEN (3 is odd) give 4.
                long cmpRemainderToHalfDivisor = absR - (Math.abs(n) - absR);

                if (cmpRemainderToHalfDivisor != 0) {
                    return cmpRemainderToHalfDivisor > 0 ? q + signum : q;
                }

                return (mode != RoundingMode.HALF_UP)
                        && ((mode != RoundingMode.HALF_EVEN) || ((q & 1L) == 0L))
                        ? q
                        : q + signum;
            default:
                throw new AssertionError();
        }
    }

    public static long gcd(long a, long b) {
        CommonUtils.checkNonNegative("a", a);
        CommonUtils.checkNonNegative("b", b);
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }
        int shift = Long.numberOfTrailingZeros(a);
        a >>= shift;
        int shift2 = Long.numberOfTrailingZeros(b);
        long b2 = b >> shift2;
        // Binary GCD: both values are odd here; replace the larger by their odd-reduced difference.
        while (a != b2) {
            long delta = a - b2;
            // Equals delta when it is negative and 0 otherwise. The next two lines use it to set a
            // to |delta| and b2 to the smaller value. For gcd(12, 18): a = 3, b2 = 9, delta = -6,
            // so a = 6 then 3 and b2 = 3. The loop ends, and 3 << 1 = 6.
            long minDeltaOrZero = delta & (delta >> 63);
            a = delta - minDeltaOrZero - minDeltaOrZero;
            b2 += minDeltaOrZero;
            a >>= Long.numberOfTrailingZeros(a);
        }
        return a << Math.min(shift, shift2);
    }

    public static long saturatedMultiply(long a, long b) {
        // The sum of leading zeros of each operand and its complement bounds the product's
        // magnitude. Above 65 the product surely fits, and below 64 it surely overflows. For
        // example, a = 2^32, b = 2^31 sums to 63 and saturates. The band in between is settled by
        // dividing back at the end.
        int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(a ^ -1) + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(b ^ -1);
        if (leadingZeros > 65) {
            return a * b;
        }
        long limit = Long.MAX_VALUE + ((a ^ b) >>> 63);
        if ((b == Long.MIN_VALUE & a < 0) | (leadingZeros < 64)) {
            return limit;
        }
        long result2 = a * b;
        return (a == 0 || result2 / a == b) ? result2 : limit;
    }
}
