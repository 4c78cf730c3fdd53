package dialog;

import android.content.DialogInterface;

import wp.a_2;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    public final a_2 callback;

    public CancelCallbackListener(a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if(callback != null){
            callback.invoke();
        }
    }
}
