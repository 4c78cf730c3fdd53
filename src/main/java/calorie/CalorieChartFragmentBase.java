package calorie;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calnotro.ir.report.calorie.CalorieChartFragment;

import components.ComponentManager;
import components.HiltContextWrapper;
import contextfix.ContextFixChecker;
import factories.ViewModelFactoryProvider;
import internal.GeneratedComponentManager;
import util.Preconditions;

public abstract class CalorieChartFragmentBase extends Fragment implements GeneratedComponentManager {

  public HiltContextWrapper componentManager;

  public boolean contextFixEnabled;

  public volatile ComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public CalorieChartFragmentBase() {}

  public CalorieChartFragmentBase(int v) {
    super(v);
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new ComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  public final void ensureContext() {
    if (componentManager == null) {
      componentManager = new HiltContextWrapper(super.getContext(), this);
      contextFixEnabled = ContextFixChecker.check(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryProvider.provide(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    HiltContextWrapper wrapper = componentManager;
    boolean rootContext = (wrapper == null || (ComponentManager.unwrap(wrapper) == activity));
    Preconditions.checkState(
        rootContext,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    if (!injected) {
        injected = true;
        ((CalorieChartInjector) generatedComponent()).inject( (CalorieChartFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injected) {
         injected = true;
        ((CalorieChartInjector) generatedComponent()).inject((CalorieChartFragment) this);
    }
  }


  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseInflater.cloneInContext(new HiltContextWrapper(baseInflater, this));
  }
}
