/*
 * Handler bound to a given Looper, with an optional Callback; it adds nothing else to Handler.
 */
package binder;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    public LooperHandler(Looper looper) {
        super(looper);
    }

}
