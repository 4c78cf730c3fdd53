/*
 * Compresses a bitmap resource into a byte-array resource; the no-argument constructor fixes the
 * format to JPEG and the quality to 100, so every result is a full-quality JPEG.
 */
package app.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import options.EncodeOptions;

import resource.Resource;

import bytes.BytesResource;

/** A {@link Transcoder} that converts {@link Bitmap}s into byte arrays using
 * {@link Bitmap#compress(Bitmap.CompressFormat, int, java.io.OutputStream)}. */
public final class BitmapBytesTranscoder implements Transcoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int                   quality;

    public BitmapBytesTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, EncodeOptions options) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final Bitmap bitmap = toTranscode.get();

        bitmap.compress(format, quality, baos);
        // Recycled only after compress has written the pixels into the stream, so callers must not
        // touch the source resource once transcode returns.
        toTranscode.recycle();
        return new BytesResource(baos.toByteArray());
    }
}
