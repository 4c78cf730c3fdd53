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
    public final void b0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String title = (String) this.fourthView;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            c4.a_2.a((TextView) this.firstView, title);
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
            this.dirtyFlags = 2L;
        }
        this.l0();
    }
    
    @Override
    public final boolean j0(final int n, final int n2, final Object o) {
        return false;
    }
    
    @Override
    public final boolean p0(final int n, final Object o) {
        boolean b = true;
        if (38 == n) {
            this.fourthView = (String) o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.Q(38);
            this.l0();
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
