/*
 * Works out once, at class load, whether the mutable PendingIntent flag bit (1 << 25) may be used:
 * it is kept on API 31 and above and on API 30 builds whose codename is one letter from S to Z,
 * and is 0 everywhere else.
 */
package app.compat;

import android.os.Build;

/** {@link android.app.PendingIntent#FLAG_MUTABLE} where the platform has it, otherwise 0. */
public final class PendingIntentFlags {
    public static final int mutableFlag;

    static {
        int result = 1 << 25;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // On API 30 the flag is only used by preview builds whose codename is a single letter from S on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                String codeName = Build.VERSION.CODENAME;
                boolean codeNameIsS =
                        codeName.length() == 1 && codeName.charAt(0) >= 'S' && codeName.charAt(0) <= 'Z';
                if (!codeNameIsS) {
                    result = 0;
                }
            } else {
                result = 0;
            }
        }
        mutableFlag = result;
    }
}
