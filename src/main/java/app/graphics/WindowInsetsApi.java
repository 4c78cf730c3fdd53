/*
 * Creates a RenderNode whose debug name is "Compose", and sets tappable-element insets on a
 * WindowInsets.Builder.
 */
package app.graphics;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class WindowInsetsApi
{
    public static RenderNode createRenderNode() {
        return new RenderNode("Compose");
    }

    public static void setTappableElementInsets(final WindowInsets.Builder builder, final Insets tappableElementInsets) {
        builder.setTappableElementInsets(tappableElementInsets);
    }
}
