/*
 * Builds a MediaCodec encryption pattern from its two block counts, which are passed through
 * unchanged.
 */
package app.graphics;

import android.media.MediaCodec;

public final class CryptoPatternApi
{
    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(final int n, final int n2) {
        return new MediaCodec.CryptoInfo.Pattern(n, n2);
    }
}
