/*
 * Static helpers that set a RenderNode's camera distance and outline, and turn off force-dark for
 * a view.
 */
package app.graphics;

import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.View;

public final class ViewOutlineApi
{
    public static void setCameraDistance(final RenderNode renderNode, final float n) {
        renderNode.setCameraDistance(n);
    }

    public static void setOutline(final RenderNode renderNode, final Outline outline) {
        renderNode.setOutline(outline);
    }

    /**
     * Takes no flag: the view's force-dark setting is always set to false.
     */
    public static void setForceDarkAllowed(final View view) {
        view.setForceDarkAllowed(false);
    }
}
