/*
 * Three-argument callback that ignores its arguments. It first writes the state's y value into the
 * owner through the static d_2.h, then calls c with that same value.
 */
package uq;

import jp.x_2;

import wp.q_2;

public final class c_2 implements q_2 {
    public final d_2 x;
    public final d_2.a_2 y;

    public c_2(d_2 scopedOwner, d_2.a_2 scopedState) {
        this.x = scopedOwner;
        this.y = scopedState;
    }

    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        d_2.h.set(this.x, this.y.y);
        d_2 scopedOwner = this.x;
        scopedOwner.c(this.y.y);
        return x_2.a;
    }
}
