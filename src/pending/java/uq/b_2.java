/*
 * One-argument callback that ignores its argument, calls c on the stored d_2 with the state's y
 * value and returns x_2.a.
 */
package uq;

import jp.x_2;

import wp.l_2;

public final class b_2 implements l_2 {
    public final d_2 x;
    public final d_2.a_2 y;

    public b_2(d_2 scopedOwner, d_2.a_2 scopedState) {
        this.x = scopedOwner;
        this.y = scopedState;
    }

    @Override
    public final Object invoke(Object cause) {
        Object owner = this.y.y;
        this.x.c(owner);
        return x_2.a;
    }
}
