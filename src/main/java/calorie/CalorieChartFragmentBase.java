/*
 * Base fragment that lets a dependency-injection component reach the calorie chart fragment. The
 * component manager is created lazily and at most once, and the fragment's context and layout
 * inflater are wrapped so views see the component. On the first attach the fragment injects itself
 * through CalorieChartInjector. The injected flag stops a second injection when both onAttach
 * overloads run.
 */
package calorie;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calnotro.ir.report.calorie.CalorieChartFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.viewmodel.ViewModelFactoryProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class CalorieChartFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

  public android.content.ContextWrapper componentManager;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public CalorieChartFragmentBase() {}

  public CalorieChartFragmentBase(int v) {
    super(v);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field builds at most one manager even when several
    // threads call this at once.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  public final void ensureContext() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag stores the result of isFragmentGetContextFixDisabled for the host context, and
      // getContext reads it later.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag false, null is returned and no wrapper is created.
    // Otherwise the wrapper is built if needed and returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryProvider.getFactory(
        requireContext(), super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = componentManager;
    // An existing wrapper must belong to the same activity. Attaching to a different one fails the
    // state check.
    boolean rootContext = (wrapper == null || (FragmentComponentManager.findActivity(wrapper) == activity));
    Preconditions.checkState(
        rootContext,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    // Injection runs once per instance, whichever onAttach overload comes first.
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
    // The inflater is cloned with a context wrapped around this fragment, so views inflated
    // through it get the component-aware context.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }
}
