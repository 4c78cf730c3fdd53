/*
 * Binds the more-workouts category bottom sheet layout, which has no variables. The constructor
 * pulls five views out of the layout through mapBindings, hands the Epoxy list and close icon to
 * WorkoutCategoriesBaseBinding, registers itself on the root view and marks itself dirty. Later
 * rebinds only reset dirtyFlags, so this binding never changes a view itself.
 */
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
    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 1, the only bit this
     * class ever sets.
     */
    public long dirtyFlags = -1L;
    
    public LordeRelCategoriesBottomSheetBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // 5 is the size of the view array. Index 0 is the root, which has no entry in
        // sViewsWithIds; indices 1 to 4 come from the id entries in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, LordeRelCategoriesBottomSheetBinding.sViewsWithIds));
    }

    private LordeRelCategoriesBottomSheetBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] os) {
        super(bindingComponent, view, (EpoxyRecyclerView) os[4], (AppCompatImageView) os[2]);
        final AppCompatImageView appCompatImageView = (AppCompatImageView)os[1];
        final TextView textView = (TextView) os[3];
        ((CoordinatorLayout)os[0]).setTag((Object)null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return this
        // object for the root view.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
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
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_grip, 1);
        LordeRelCategoriesBottomSheetBinding.sViewsWithIds.put(R.id.iv_close_lordeRelCategoryBottomSheet, 2);
        LordeRelCategoriesBottomSheetBinding.sViewsWithIds.put(R.id.tv_workouts_category_title, 3);
        LordeRelCategoriesBottomSheetBinding.sViewsWithIds.put(R.id.erv_more_workouts_categories, 4);
    }
}
