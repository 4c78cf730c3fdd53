/*
 * A binding that has no variables and observes no fields; each rebind only clears dirtyFlags, so
 * this binding never changes a view itself.
 */
package app.ui;

import android.view.View;

import app.databinding2.ItemBindingBase;

public final class EmptyBinding extends ItemBindingBase {
    /**
     * Nothing here sets a value at construction, so it starts at 0 and hasPendingBindings reports
     * false until invalidateAll sets it to 1.
     */
    public long dirtyFlags;
    
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }

    public EmptyBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
