/*
 * Context-available listener that forwards the context to a static helper chosen by kind: 0 calls
 * m_2.c, and any other value calls the fragment-package r_2.g.
 */
package androidx.activity;

import android.content.Context;

import app.contextaware.ContextAvailableListener;

public final class h_2 implements ContextAvailableListener {
    public final int kind;
    public final m_2 target;

    public h_2(m_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // app.contextaware.ContextAvailableListener
    public final void onContextAvailable(Context context) {
        int kind = this.kind;
        m_2 target = this.target;
        switch (kind) {
            case 0:
                m_2.c(target, context);
                break;
            default:
                // The target must really be an r_2 here, or the cast fails when the context
                // arrives.
                androidx.fragment.app.r_2.g((androidx.fragment.app.r_2) target, context);
                break;
        }
    }
}
