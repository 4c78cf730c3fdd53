/*
 * Implements the main activity binding. The static table gives the two named views their slots in
 * the array that mapBindings fills from the root, and the constructor hands those slots to the
 * base fields. The dirty flags track whether a rebind is pending. No view is written from the
 * ViewModel here, and executeBindings only clears the flags.
 */
package com.calnotro.ir.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.calnotro.ir.R;
import com.calnotro.ir.main.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import ir.bridavio.bazaarpay.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root layout itself, so the ids take slots 1 and 2, and mapBindings is asked
    // for 3 slots.
    sViewsWithIds.put(R.id.navHostFragment, 1);
    sViewsWithIds.put(R.id.bottomNavBar, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the bottom bar and slot 1 the host view, in the order of the base constructor's
    // parameters; the 0 means no observable fields are watched.
    super(bindingComponent, root, 0, (BottomNavigationView) bindings[2], (View) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read on the root, then setRootTag points the root view at
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings true until executeBindings resets it to 0; the
      // constructor's call replaces the initial all-ones value.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((MainViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable MainViewModel vm) {
    this.mVm = vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
