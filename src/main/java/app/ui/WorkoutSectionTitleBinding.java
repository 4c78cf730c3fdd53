/*
 * Binds one section title string. setVariable with id 38 stores the string in fourthView and sets
 * bit 1, and executeBindings writes it into firstView, cast to a TextView, whenever bit 1 or the
 * initial-bind bit 2 is set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.databinding2.MultiViewBindingBase;
import com.calnotro.ir.R;

public final class WorkoutSectionTitleBinding extends MultiViewBindingBase {
    public static final SparseIntArray sViewsWithIds;
    // 1: title, 2: initial bind
    public long dirtyFlags;
    
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String title = (String) this.fourthView;
        // For example, after setVariable(38, "Core") dirtyFlags is 1, and 1 & 3 is nonzero, so the
        // text is set. A pass with 0 leaves the view alone.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.firstView, title);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (38 == n) {
            // A value that is not a String throws ClassCastException before any flag is set.
            this.fourthView = (String) o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(38);
            this.requestRebind();
        }
        else {
            b = false;
        }
        return b;
    }
    
    public WorkoutSectionTitleBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.erv_workouts_layoutWorkoutSection, 2);
    }
}
