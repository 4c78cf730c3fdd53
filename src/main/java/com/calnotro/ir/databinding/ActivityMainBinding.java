/*
 * Declares the main activity's layout binding: the bottom navigation bar and the navigation host
 * view, set once by the constructor, plus the main ViewModel held for binding. The inflate methods
 * and bind all go through data binding's default component, so data binding's mapper for
 * activity_main picks the concrete binding they return, not this class.
 */
package com.calnotro.ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnotro.ir.R;
import com.calnotro.ir.main.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The binding of {@code activity_main}, in the shape of data binding's generated code. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavBar;

  @NonNull
  public final View navHostFragment;

  /**
   * Protected so the subclass's setVm can store it; getVm returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected MainViewModel mVm;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavBar, View navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavBar = bottomNavBar;
    this.navHostFragment = navHostFragment;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the layout params on the layout's root are not
    // resolved against any container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
