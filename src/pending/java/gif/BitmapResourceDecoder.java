/*
 * Decodes a p9.a_2 source by passing the value of its a() and the bitmap pool to aa.g_2.e; b
 * accepts every source.
 */
package gif;

import r9.h_2;
import r9.j_2;

import t9.u_2;

public final class BitmapResourceDecoder implements j_2 {
    public final u9.c_2 bitmapPool;

    public BitmapResourceDecoder(u9.c_2 bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean b(Object source, h_2 encodeOptions) {
        return true;
    }

    @Override
    public u_2 a(Object source, int width, int height, h_2 encodeOptions) {
        return aa.g_2.e(((p9.a_2) source).a(), bitmapPool);
    }
}
