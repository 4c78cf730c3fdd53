/*
 * Declares two option keys with defaults: decode format PREFER_ARGB_8888 and disable animation
 * false, each under its own string key.
 */
package gif;

public final class GifOptions {
    public static final r9.g_2<r9.b_2> decodeFormat =
            r9.g_2.a(
                    r9.b_2.PREFER_ARGB_8888,
                    "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

    public static final r9.g_2<Boolean> disableAnimation =
            r9.g_2.a(
                    Boolean.FALSE,
                    "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
