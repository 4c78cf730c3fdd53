/*
 * Static helpers that turn on a RenderNode's compositing layer with no paint, set its alpha, and
 * set system-window insets on a WindowInsets.Builder.
 */
package app.graphics;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class RenderNodeLayerApi
{
    public static void enableCompositingLayer(final RenderNode renderNode) {
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void setAlpha(final RenderNode renderNode, final float n) {
        renderNode.setAlpha(n);
    }

    public static void setSystemWindowInsets(final WindowInsets.Builder builder, final Insets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets);
    }
}
