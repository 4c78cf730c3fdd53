/*
 * Binding for the main screen's layout. It only maps the root and the bottom navigation view and
 * keeps a dirty mask. Nothing is pushed to the views when bindings execute: the pass just clears
 * the mask.
 */
package app.ui.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calnotro.ir.R;
import com.calnotro.ir.main.MainViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MainBindingImpl extends MainBinding {
    public static final SparseIntArray bottomNavIds = new SparseIntArray();
    public long pendingFlags = -1L;

    static {
        bottomNavIds.put(R.id.bottomNavBar, 1);
    }

    public MainBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 is the root ConstraintLayout, 1 the bottom navigation view mapped through
        // bottomNavIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, bottomNavIds));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (BottomNavigationView) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only clears the mask, so after the first pass hasPendingBindings reports false until
        // invalidateAll is called again.
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // A value of another type fails the cast with ClassCastException. The view model is not
        // kept, so this only reports that id 41 is handled.
        if (41 == variableId) {
            MainViewModel viewModel = (MainViewModel) value;
            handled = true;
        }
        return handled;
    }


    @Override
    public final void onBindingChanged() {
    }
}
