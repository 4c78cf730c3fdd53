/*
 * Sets the ambient shadow colour, given as an ARGB int, on a RenderNode.
 */
package app.graphics;

import android.graphics.RenderNode;

public final class RenderNodeShadowApi
{
    public static void setAmbientShadowColor(final RenderNode renderNode, final int n) {
        renderNode.setAmbientShadowColor(n);
    }
}
