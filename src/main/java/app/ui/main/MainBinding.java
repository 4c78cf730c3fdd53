/*
 * Abstract data-binding holder for the main screen that exposes its bottom navigation view and
 * declares a no-argument onBindingChanged hook.
 */
package app.ui.main;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;

    public MainBinding(Object _bindingComponent, View _root,
                       BottomNavigationView bottomNavigation) {
        super(_bindingComponent, _root, 0);
        this.bottomNavigation = bottomNavigation;
    }

    public abstract void onBindingChanged();
}
