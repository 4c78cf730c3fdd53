/*
 * Task that reports a failed intent-sender launch for a request code by dispatching an intent that
 * carries the SendIntentException under the sender-request action.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;

public final class l_2 implements Runnable {
    public final androidx.activity.result.ActivityResultRegistry registryOwner;
    public final int requestCode;
    public final IntentSender.SendIntentException exception;

    public l_2(androidx.activity.result.ActivityResultRegistry registry, int requestCode, IntentSender.SendIntentException sendIntentException) {
        this.registryOwner = registry;
        this.requestCode = requestCode;
        this.exception = sendIntentException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Result code 0 equals Activity.RESULT_CANCELED, so the caller sees a cancelled request
        // with the exception attached.
        this.registryOwner.dispatchResult(this.requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.exception));
    }
}
