package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calnotro.ir.R;

public final class LordeRelCategoriesBottomSheetBinding extends WorkoutCategoriesBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    
    public LordeRelCategoriesBottomSheetBinding(final b4.d_2 bindingComponent, final View view) {
        this(bindingComponent, view, b4.g_2.i0(bindingComponent, view, 5, null, LordeRelCategoriesBottomSheetBinding.sViewsWithIds));
    }

    private LordeRelCategoriesBottomSheetBinding(final b4.d_2 bindingComponent, final View view, final Object[] os) {
        super(bindingComponent, view, (EpoxyRecyclerView) os[4], (AppCompatImageView) os[2]);
        final AppCompatImageView appCompatImageView = (AppCompatImageView)os[1];
        final TextView textView = (TextView) os[3];
        ((CoordinatorLayout)os[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.g0();
    }
    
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
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_grip, 1);
        LordeRelCategoriesBottomSheetBinding.sViewsWithIds.put(R.id.iv_close_lordeRelCategoryBottomSheet, 2);
        LordeRelCategoriesBottomSheetBinding.sViewsWithIds.put(R.id.tv_workouts_category_title, 3);
        LordeRelCategoriesBottomSheetBinding.sViewsWithIds.put(R.id.erv_more_workouts_categories, 4);
    }
}
