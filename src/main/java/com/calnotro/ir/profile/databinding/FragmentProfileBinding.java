/*
 * Data binding for the older profile layout, which has no layout expressions: the four tagged
 * views are mapped once through sViewsWithIds, and the dirty flag is only bookkeeping. The view
 * model is stored for callers and is not bound to any view.
 */
package com.calnotro.ir.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnotro.ir.R;
import com.calnotro.ir.profile.main.ProfileFragment;
import com.calnotro.ir.profile.main.ProfileViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding of the older profile screen (fragment_profile), as {@link ProfileFragment} binds it: the top bar,
 * the scrolled content, the site and Instagram buttons, and the view model (no layout expression reads it).
 */
public final class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids take
   * slots 1 to 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ctb_view, 1);
    sViewsWithIds.put(R.id.nsv_container, 2);
    sViewsWithIds.put(R.id.btn_websiteLink_fragmentSetting, 3);
    sViewsWithIds.put(R.id.btn_instagramLink_fragmentSetting, 4);
  }

  public final MaterialToolbar ctbView;
  public final NestedScrollView nsvContainer;
  public final MaterialButton btnWebsiteLinkFragmentSetting;
  public final MaterialButton btnInstagramLinkFragmentSetting;
  private ProfileViewModel vm;
  private long mDirtyFlags = -1L;

  public static FragmentProfileBinding bind(View view) {
    // The array size of 5 holds the root at 0 and the four ids at 1 to 4.
    return new FragmentProfileBinding(DataBindingUtil.getDefaultComponent(), view,
        mapBindings(DataBindingUtil.getDefaultComponent(), view, 5, null, sViewsWithIds));
  }

  private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ctbView = (MaterialToolbar) bindings[1];
    nsvContainer = (NestedScrollView) bindings[2];
    btnWebsiteLinkFragmentSetting = (MaterialButton) bindings[3];
    btnInstagramLinkFragmentSetting = (MaterialButton) bindings[4];
    ((View) bindings[0]).setTag(null);
    // Tagging the root lets DataBindingUtil find this binding from the view later.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once before the
    // first frame.
    invalidateAll();
  }

  public ProfileViewModel getVm() {
    return vm;
  }

  public void setVm(ProfileViewModel vm) {
    // Only stores the view model; no expression reads it, so no rebind is requested.
    this.vm = vm;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to apply, so executing only clears the flag, and hasPendingBindings then
      // reports false.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every variable id is refused; the view model can be set
    // only through setVm.
    return false;
  }
}
