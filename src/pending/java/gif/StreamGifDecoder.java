/*
 * Decodes a GIF from an InputStream by reading the whole stream into memory and handing it as a
 * ByteBuffer to the wrapped ByteBuffer decoder. b is the gate: it accepts only when animation is
 * not disabled and the header parsers report a GIF. a does the buffering, and a failed read yields
 * null rather than an exception.
 */
package gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import r9.h_2;
import r9.j_2;

import t9.u_2;

/** A {@link j_2} that decodes {@link GifImage}s from {@link InputStream}s. */
public final class StreamGifDecoder implements j_2 {
    public final List<ImageHeaderParser> parsers;
    public final j_2<ByteBuffer, GifImage> gifDecoder;
    public final u9.b_2 byteArrayPool;

    public StreamGifDecoder(
            ArrayList parsers,
            ByteBufferGifDecoder gifDecoder,
            u9.b_2 byteArrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean b(Object source, h_2 options)
            throws IOException {
        // The && short-circuits, so the stream header is only examined, using the byte array pool
        // and the parser list, when animation is allowed.
        return !options.c(GifOptions.disableAnimation)
                && com.bumptech.glide.load.a_2.c(byteArrayPool, (InputStream) source, parsers)
                == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public u_2<GifImage> a(
            Object source,
            int width,
            int height,
            h_2 options)
            throws IOException {
        InputStream is = (InputStream) source;
        byte[] data;
        final int bufferSize = 16384;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bufferSize);
        try {
            int nRead;
            byte[] chunk = new byte[bufferSize];
            // Reads 16 KB chunks until read returns -1, so the whole stream ends up in memory,
            // however large it is.
            while ((nRead = is.read(chunk)) != -1) {
                buffer.write(chunk, 0, nRead);
            }
            buffer.flush();
            data = buffer.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            // A failed read leaves data null, so the method returns null instead of throwing.
            data = null;
        }
        if (data == null) {
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return gifDecoder.a(byteBuffer, width, height, options);
    }
}
