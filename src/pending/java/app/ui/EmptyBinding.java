package app.ui;

import android.view.View;

import app.databinding2.ItemBindingBase;

public final class EmptyBinding extends ItemBindingBase {
    public long dirtyFlags;
    
    @Override
    public final void b0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean e0() {
        while (true) {
            synchronized (this) {
                if (this.dirtyFlags != 0L) {
                    return true;
                }
                return false;
            }
        }
    }
    
    @Override
    public final void g0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.l0();
    }

    @Override
    public final boolean j0(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean p0(final int n, final Object o) {
        return true;
    }

    public EmptyBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
