/*
 * Static helpers that turn off a RenderNode's compositing layer with no paint, and set mandatory
 * system-gesture insets on a WindowInsets.Builder.
 */
package app.graphics;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class RenderNodeGestureApi
{
    public static void disableCompositingLayer(final RenderNode renderNode) {
        renderNode.setUseCompositingLayer(false, null);
    }

    public static void setMandatorySystemGestureInsets(final WindowInsets.Builder builder, final Insets mandatorySystemGestureInsets) {
        builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets);
    }
}
