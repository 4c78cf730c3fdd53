/*
 * A plain Handler bound to an explicit Looper, optionally with a Callback, adding no behavior of
 * its own.
 */
package app.compat;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler
        extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
