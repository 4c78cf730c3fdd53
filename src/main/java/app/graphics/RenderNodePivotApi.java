/*
 * Forwards a pivot X value to the given RenderNode.
 */
package app.graphics;

import android.graphics.RenderNode;

public final class RenderNodePivotApi
{
    public static void setPivotX(final RenderNode renderNode, final float n) {
        renderNode.setPivotX(n);
    }
}
