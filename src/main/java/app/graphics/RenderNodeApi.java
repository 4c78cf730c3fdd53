/*
 * Static pass-throughs that set a RenderNode's Y translation and outline clipping, and bind a
 * service using flags and an executor for callbacks.
 */
package app.graphics;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.RenderNode;

import java.util.concurrent.Executor;

public final class RenderNodeApi
{
    public static void setTranslationY(final RenderNode renderNode, final float n) {
        renderNode.setTranslationY(n);
    }

    public static void setClipToOutline(final RenderNode renderNode, final boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }

    /**
     * The flags come first here but are passed to Context.bindService after the intent; the result
     * is bindService's own success flag.
     */
    public static boolean bindService(int i, Context context, Intent intent, ServiceConnection connection, Executor executor) {
        return context.bindService(intent, i, executor, connection);
    }
}
