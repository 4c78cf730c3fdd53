/*
 * Adapts a Kotlin no-argument function into a dialog cancel listener, invoking it on every cancel.
 */
package dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    public final Function0 callback;

    public CancelCallbackListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // A null callback turns cancel into a no-op.
        if(callback != null){
            callback.invoke();
        }
    }
}
