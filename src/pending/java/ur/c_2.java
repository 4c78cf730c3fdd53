/*
 * Turns an e0_2 body into a value by running the adapter over a JSON reader built on the body's
 * reader.
 */
package ur;

import b0.e_2;

import com.google.gson.JsonIOException;

import dr.e0_2;

import he.i_2;
import he.w_2;

import tr.f_2;

public final class c_2<T> implements f_2 {
    public final i_2 a;
    public final w_2<T> b;

    public c_2(i_2 gson, w_2<T> adapter) {
        this.a = gson;
        this.b = adapter;
    }

    @Override
    public final Object a(Object value) {
        e0_2 body = (e0_2) value;
        e0_2.a_2 reader = body.x;
        // The reader is built once per body and cached in body.x, so any later read of the same
        // body reuses it.
        if (reader == null) {
            reader = new e0_2.a_2(body.f(), e_2.g(body.d()));
            body.x = reader;
        }
        i_2 gson = this.a;
        pe.a_2 jsonReader = new pe.a_2(reader);
        jsonReader.y = gson.k;
        try {
            Object read = this.b.read(jsonReader);
            // Reading must stop at the end of the document; content after the first value, such as
            // a second top-level object, causes JsonIOException.
            if (jsonReader.r0() == pe.b_2.END_DOCUMENT) {
                return read;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            body.close();
        }
    }
}
