/*
 * Static pass-throughs that open a typed asset descriptor for a content URI and set a RenderNode's
 * Y rotation.
 */
package app.graphics;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public final class ContentResolverApi
{
    public static AssetFileDescriptor openTypedAssetFile(final ContentResolver contentResolver, final Uri uri, final Bundle bundle) throws FileNotFoundException {
        // The MIME filter is fixed to any image type and no cancellation signal is passed; a
        // FileNotFoundException from the resolver reaches the caller.
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static void setRotationY(final RenderNode renderNode, final float n) {
        renderNode.setRotationY(n);
    }
}
