/*
 * Groups small static helpers with a DRM factory used in media playback. Two lookups map week
 * numbers 1 to 6 to drawables, one helper shifts and scales a string's hash code, and one check
 * rejects any non-null value. The factory builds a media DRM object for a scheme UUID and, on
 * failure, logs the UUID and returns a fallback object instead of throwing.
 */
package androidx.activity;

import android.media.UnsupportedSchemeException;

import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import com.calnotro.ir.R;

import java.util.UUID;

import app.logging.Logger;

public final class i_2 implements androidx.media3.exoplayer.drm.g_2.c_2 {
    /**
     * Weeks 4 to 6 reuse the icons of weeks 1 to 3, so the icon repeats every three weeks; any
     * other number throws NullPointerException through throw null.
     */
    public static int weekIconDrawable(int i) {
        switch (i) {
            case 1:
                return R.drawable.ic_week_one;
            case 2:
                return R.drawable.ic_week_two;
            case 3:
                return R.drawable.ic_week_three;
            case 4:
                return R.drawable.ic_week_one;
            case 5:
                return R.drawable.ic_week_two;
            case 6:
                return R.drawable.ic_week_three;
            default:
                throw null;
        }
    }

    public static int scaledHash(String value, int offset, int multiplier) {
        // Example: a hash code of 10 with offset 31 and multiplier 31 gives (10 + 31) * 31 = 1271;
        // large results wrap around silently in int arithmetic.
        return (value.hashCode() + offset) * multiplier;
    }

    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Values 1 to 3 select the men's begin-week images and 4 to 6 the women's; any other value
     * throws.
     */
    public static int weekDrawableBeginWeek(int i) {
        switch (i) {
            case 1:
                return R.drawable.men_begin_week_one;
            case 2:
                return R.drawable.men_begin_week_two;
            case 3:
                return R.drawable.men_begin_week_three;
            case 4:
                return R.drawable.women_begin_week_one;
            case 5:
                return R.drawable.women_begin_week_two;
            case 6:
                return R.drawable.women_begin_week_three;
            default:
                throw null;
        }
    }

    @Override // androidx.media3.exoplayer.drm.g_2.c_2
    public androidx.media3.exoplayer.drm.g_2 a(UUID uuid) {
        UnsupportedDrmException unsupportedDrmException;
        try {
            return new androidx.media3.exoplayer.drm.h_2(uuid);
        } catch (UnsupportedSchemeException e) {
            // The wrapping exception is thrown and caught straight away, so it never leaves this
            // method; the caller always gets an object back.
            try {
                throw new UnsupportedDrmException(e);
            } catch (UnsupportedDrmException e2) {
                unsupportedDrmException = e2;
                Logger.log("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
                return new androidx.media3.exoplayer.drm.e_2();
            }
        } catch (Exception e3) {
            try {
                throw new UnsupportedDrmException(e3);
            } catch (UnsupportedDrmException e4) {
                unsupportedDrmException = e4;
                Logger.log("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
                return new androidx.media3.exoplayer.drm.e_2();
            }
        }
    }
}
