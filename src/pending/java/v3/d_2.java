/*
 * Wraps an InputConnection so that committed rich content goes to a listener first. commitContent
 * wraps the platform InputContentInfo in a g_2 on API 25 and up; otherwise, or when no info is
 * given, it passes null. It forwards the original call to the wrapped connection only when the
 * listener returns false.
 */
package v3;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import g1.k0_2;

public final class d_2 extends InputConnectionWrapper {
    public final f_2 a;

    public d_2(InputConnection inputConnection, k0_2 listener) {
        // Passing false makes the wrapper immutable, so its target cannot be replaced later
        // through setTarget.
        super(inputConnection, false);
        this.a = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        g_2 contentInfo;
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            contentInfo = new g_2(new g_2.a_2(inputContentInfo));
        } else {
            contentInfo = null;
        }
        if (((k0_2) this.a).a(contentInfo, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
