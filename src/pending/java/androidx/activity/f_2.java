/*
 * Deferred call that, when invoked, passes the stored m_2 instance to m_2.d and returns its
 * result.
 */
package androidx.activity;

import app.functions.NoArgFunction;

public final class f_2 implements NoArgFunction {
    public final m_2 activity;

    public f_2(m_2 activity) {
        this.activity = activity;
    }

    @Override // app.functions.NoArgFunction
    public final Object invoke() {
        return m_2.d(this.activity);
    }
}
