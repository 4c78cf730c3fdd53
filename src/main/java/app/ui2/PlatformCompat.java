/*
 * Thin static wrappers over framework calls: an edit-mode background color lookup, choosing an
 * AudioTrack's preferred output device, and StaticLayout line spacing.
 */
package app.ui2;

import android.content.res.Resources;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.text.StaticLayout;

import com.calnotro.ir.R;

public final class PlatformCompat {

    public static int getEditModeBackgroundColor(Resources resources) {
        // The null Theme resolves the color from the resource alone, with no theme attributes
        // applied.
        return resources.getColor(R.color.exo_edit_mode_background_color, null);
    }

    public static void setPreferredDevice(AudioTrack audioTrack,
                                           AudioDeviceInfo audioDeviceInfo) {
        audioTrack.setPreferredDevice(audioDeviceInfo);
    }

    public static void setLineSpacing(StaticLayout.Builder staticLayoutBuilder,
                                       float spacingAdd, float spacingMult) {
        staticLayoutBuilder.setLineSpacing(spacingAdd, spacingMult);
    }
}
