/*
 * Creates an empty WindowInsets.Builder and shifts a RenderNode horizontally by a pixel offset.
 */
package app.graphics;

import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class WindowInsetsBuilderApi
{
    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void offsetLeftAndRight(final RenderNode renderNode, final int n) {
        renderNode.offsetLeftAndRight(n);
    }
}
