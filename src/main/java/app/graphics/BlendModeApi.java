/*
 * Static wrappers that forward to platform graphics calls: one builds a BlendModeColorFilter from
 * a colour and a blend mode, and one sets a RenderNode's elevation.
 */
package app.graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;

public final class BlendModeApi
{
    public static BlendModeColorFilter createBlendModeColorFilter(final int n, final BlendMode blendMode) {
        return new BlendModeColorFilter(n, blendMode);
    }

    public static void setElevation(final RenderNode renderNode, final float n) {
        renderNode.setElevation(n);
    }
}
