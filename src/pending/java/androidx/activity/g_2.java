/*
 * Saved-state provider whose kind, fixed at construction, picks the producer of the bundle: 0 uses
 * m_2.a, 1 a fragment-package b0_2, any other value v0_2.a.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.v0_2;

import app.savedstate.StateRegistry;

public final class g_2 implements StateRegistry.StateProvider {
    public final int kind;
    public final Object target;

    public g_2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.savedstate.StateRegistry.StateProvider
    public final Bundle saveState() {
        int kind = this.kind;
        Object target = this.target;
        // The target is cast to the type that matches kind, so a mismatched pair fails with
        // ClassCastException only when state is saved.
        switch (kind) {
            case 0:
                return m_2.a((m_2) target);
            case 1:
                return ((androidx.fragment.app.b0_2) target).T();
            default:
                return v0_2.a((v0_2) target);
        }
    }
}
