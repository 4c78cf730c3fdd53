/*
 * Decides whether a double is a finite whole number by reading its IEEE 754 bits: it rebuilds the
 * 53-bit significand and checks that no set bit lies below the binary point, with zero skipping
 * the bit test and returning true.
 */
package app.math;

public final class DoubleMath {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    /**
     * Returns {@code true} if {@code x} is finite and integer valued.
     * NaN and infinite values return {@code false}.
     */
    public static boolean isMathematicalInteger(double x) {
        // An exponent above 1023 means x is infinite or NaN.
        int exponent = Math.getExponent(x);
        boolean result = false;
        if (exponent <= 1023) {
            if (x != 0.0) {
                if (!(Math.getExponent(x) <= 1023)) {
                    throw new IllegalArgumentException("not a normal value");
                }
                int rawExponent = Math.getExponent(x);
                long significand = Double.doubleToRawLongBits(x) & 0xfffffffffffffL;
                // Subnormal values have no implicit leading bit.
                significand = rawExponent == -1023 ? significand << 1 : significand | 0x10000000000000L;
                // 52 minus the trailing zeros is the count of fraction bits the value needs, and
                // more than the exponent means a fractional part. For 2.5 = 1.01b × 2^1 that is 2
                // > 1, so false. For 6 = 1.1b × 2^2 it is 1 ≤ 2, so true. Subnormals, at exponent
                // -1023, always return false here.
                if (52 - Long.numberOfTrailingZeros(significand) > Math.getExponent(x)) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }
}
